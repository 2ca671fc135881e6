package com.alipay.sdk.m.storage;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads small text files kept on the shared external storage.
 */
public final class FileStore {

    /**
     * Returns the content of the file at path (relative to the external storage root), or null when
     * the file is absent or cannot be read.
     */
    public static String read(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // A directory or a missing file both give null.
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sized from the length at open; a file that grows meanwhile is cut off at that size.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // The stream ended early: the bytes read so far are returned.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decoded as UTF-8; invalid bytes become replacement characters.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
