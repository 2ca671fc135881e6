/*
 * Three Robolectric tests of the base module: AESEncryption must round-trip a JSON text and throw
 * on a text that is not its cipher, RxBus must deliver only posts of the subscribed type until the
 * owner unsubscribes, and AppManager must finish every activity but the kept one.
 */
package com.module.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.module.base.bus.RxBus;
import com.module.base.manager.AppManager;
import com.module.base.utils.AESEncryption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    @Test
    public void cipherRoundTripsAndRefusesBadInput() throws Exception {
        String plain = "{\"userCode\":\"游客\",\"n\":1}";
        String sealed = AESEncryption.encrypt(plain);
        // The sealed text must not show the field name in plain form.
        assertFalse(sealed.contains("userCode"));
        assertEquals(plain, AESEncryption.decrypt(sealed));
        try {
            AESEncryption.decrypt("bm90IGEgY2lwaGVy");
            // Any exception thrown by decrypt passes the test; only a normal return fails it.
            fail("a text that is no cipher must not decrypt");
        } catch (Exception expected) {
        }
    }

    @Test
    public void busDeliversByTypeUntilUnsubscribed() {
        Object owner = new Object();
        List<String> got = new ArrayList<>();
        RxBus.getDefault().subscribe(owner, String.class, got::add);
        // An Integer does not reach the String subscriber, so only "first" is collected.
        RxBus.getDefault().post(42);
        RxBus.getDefault().post("first");
        RxBus.getDefault().unsubscribe(owner);
        RxBus.getDefault().post("after");
        assertEquals(List.of("first"), got);
    }

    @Test
    public void appManagerFinishesAllButOne() {
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        Activity b = Robolectric.buildActivity(Activity.class).create().get();
        Activity keep = Robolectric.buildActivity(Activity.class).create().get();
        AppManager.getAppManager().finishAllActivityExcept(keep);
        assertTrue(a.isFinishing());
        assertTrue(b.isFinishing());
        assertFalse(keep.isFinishing());
        // The kept activity is still alive, so an Activity is still found.
        assertTrue(AppManager.getAppManager().hasActivity(Activity.class));
    }
}
