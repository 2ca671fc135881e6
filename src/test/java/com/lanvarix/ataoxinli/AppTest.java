/*
 * Checks that Robolectric starts the App class from the manifest, that it becomes
 * BaseApplication's instance, and that startup creates the two FileConfig directories.
 */
package com.lanvarix.ataoxinli;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.lanvarix.ataoxinli.setting.FileConfig;
import com.module.base.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsFromTheManifestAndCreatesItsFolders() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getInstance());
        assertTrue(new File(FileConfig.deseDir).isDirectory());
        assertTrue(new File(FileConfig.gOrderDir).isDirectory());
    }
}
