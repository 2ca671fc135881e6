/*
 * Builds the external-files paths once, when the class loads. createDirs then creates the Dese
 * folder and its g_order subfolder if they are missing.
 */
package com.lanvarix.ataoxinli.setting;

import com.module.base.base.BaseApplication;

import java.io.File;

public class FileConfig {
    /**
     * This is evaluated at class load, so the application context must already exist.
     */
    public static final String externalDir = BaseApplication.getContext().getExternalFilesDir(null).getAbsolutePath();
    public static final String deseDir = externalDir + "/Dese/";
    public static final String gOrderDir = deseDir + "g_order/";

    public static void createDirs() {
        createDir(deseDir);
        createDir(gOrderDir);
    }

    public static void createDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
