package com.cc.weblib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class UriUtils {

    /**
     * 拍照用的临时图片文件（App 自己的 Pictures 目录），创建失败返回 null。
     */
    public static File createCameraTempImageFile(Context context) {
        try {
            return File.createTempFile("IMG_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            WLog.e("createCameraTempImageFile:" + e.getMessage());
            return null;
        }
    }

    /**
     * 文件的 Uri：Android 7.0 起经 FileProvider（authority 为 fileProviderName）共享，之前为 file:// 。
     */
    public static Uri getUri(Context context, File file, String fileProviderName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, fileProviderName, file);
        }
        return Uri.fromFile(file);
    }
}
