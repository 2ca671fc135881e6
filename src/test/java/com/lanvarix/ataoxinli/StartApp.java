package com.lanvarix.ataoxinli;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -Pstart test): the host's part. Starts the backend stand-in,
 * launches the launcher activity, runs until the main screen shows, prints what each of its four
 * tabs shows and saves a picture of the window under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Drives the whole start path once, then visits each tab in adapter order, printing its texts
     * and saving a picture of the window.
     */
    @Test
    public void start() throws Exception {
        Driver.server();
        MainActivity main = Driver.startToMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            // The two idle calls around the half-second pause let results posted during the pause
            // be handled before the tab's texts are read.
            Driver.idleUntil("page " + page, () -> true);
            Thread.sleep(500);
            Driver.idleUntil("page " + page, () -> true);
            View shown = main.fragments.get(pager.getCurrentItem()).getView();
            System.out.println("== tab " + page + ": " + String.join(" | ", Driver.texts(shown)));
            // The whole decor view is saved, not only the tab. Each page writes its own file,
            // which the next run overwrites.
            save(main.getWindow().getDecorView(), new File("target/start-tab" + page + ".png"));
        }
    }

    private static void save(View root, File file) throws Exception {
        // The window must already be laid out. Bitmap.createBitmap throws for a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
