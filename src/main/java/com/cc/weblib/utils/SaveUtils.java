/*
 * Decodes a Base64 image into a Bitmap, and writes a Bitmap as a PNG file that the media scanner
 * is then asked to index.
 */
package com.cc.weblib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveUtils {

    /**
     * base64 图片（可带 "data:image/png;base64," 前缀）转 Bitmap，不是图片时返回 null。
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Everything up to the first comma is dropped, so "data:image/png;base64,AAA" decodes only
        // "AAA". Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        int comma = base64.indexOf(',');
        if (comma >= 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 把图片存成 PNG 文件 file，并通知媒体库扫描，使它出现在相册里。
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value 100. try-with-resources closes the
            // stream on both success and failure.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            WLog.e("saveBitmapToAlbum:" + e.getMessage());
            return false;
        }
        // The scan runs only when compress reported success, so the gallery is told only about
        // files that were written.
        if (saved) {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        }
        return saved;
    }
}
