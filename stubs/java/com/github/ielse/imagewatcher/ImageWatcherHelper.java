// Stand-in for ImageWatcher's ImageWatcherHelper (com.github.iielse:ImageWatcher), which no
// registry serves: puts an ImageWatcher over the activity's content and shows images in it.
package com.github.ielse.imagewatcher;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ImageWatcherHelper {
    private final FragmentActivity holder;
    private final ImageWatcher.Loader loader;
    private ImageWatcher imageWatcher;

    private ImageWatcherHelper(FragmentActivity holder, ImageWatcher.Loader loader) {
        this.holder = holder;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public void show(List<Uri> urlList, int initPos) {
        if (imageWatcher == null) {
            imageWatcher = new ImageWatcher(holder);
            imageWatcher.setLoader(loader);
        }
        if (imageWatcher.getParent() == null) {
            ViewGroup content = holder.findViewById(android.R.id.content);
            content.addView(imageWatcher, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        imageWatcher.show(urlList, initPos);
    }
}
