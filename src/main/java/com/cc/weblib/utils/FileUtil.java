/*
 * Builds a File in the shared Pictures directory, creating the directory when it is missing but
 * never the file itself.
 */
package com.cc.weblib.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * 系统相册目录（Pictures）下名为 fileName 的文件，目录不存在时先创建。
     */
    public static File createSysPictureFile(String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
}
