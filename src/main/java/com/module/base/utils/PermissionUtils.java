package com.module.base.utils;

import android.Manifest;

/**
 * Permission groups the app asks for together.
 */
public class PermissionUtils {

    /**
     * Each group is a String array in the shape that runtime permission requests take. In
     * STORAGE_PHONE the two storage permissions share one system group, so the user is asked once
     * for both.
     */
    public static final class Group {

        /**
         * Taking a photo for the web page's file chooser.
         */
        public static final String[] CAMERA = new String[]{
                Manifest.permission.CAMERA
        };

        /**
         * Asked at start: storage and phone state.
         */
        public static final String[] STORAGE_PHONE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
    }
}
