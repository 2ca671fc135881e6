/*
 * Checks the JS bridge round trip that WebViewUtils sets up on a DWebView. A page-side call to
 * jsCallback returns code 0 at once and hands the parsed request to the registered callback once
 * the main looper runs. Completing the handler evaluates a script back into the page under the
 * call's stub name. A method the bridge does not know answers code -1.
 */
package com.cc.weblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DWebView;
import com.cc.weblib.dsbridge.DsBridgeRequestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    /**
     * Fields hold the callback's arguments so the test can inspect the request and complete the
     * handler after idling.
     */
    private DsBridgeRequestData received;
    private CompletionHandler<String> handler;

    @Test
    public void pageBridgeCallReachesTheCallBackAndItsAnswerReachesThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView web = new DWebView(activity);
        new WebViewUtils(activity).webView(web).setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onPageActionCallBack(DsBridgeRequestData requestData, Object o, CompletionHandler completionHandler) {
                received = requestData;
                handler = completionHandler;
            }
        }).start("http://127.0.0.1/page.html");

        // what a page's script does: window._dsbridge.call(method, json)
        String ret = web.call("jsCallback", "{\"data\":{\"jsCallbackType\":\"jsCaptcha\",\"url\":\"u\","
                + "\"httpMap\":{\"content\":\"1\"}},\"_dscbstub\":\"dscb0\"}");
        assertEquals("{\"code\":0}", ret);
        // Delivery to the callback is posted to the main looper, so the fields stay null until
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(received);
        assertEquals("jsCaptcha", received.getJsCallbackType());
        assertEquals("1", String.valueOf(received.getHttpMap().get("content")));

        handler.complete("x");
        shadowOf(Looper.getMainLooper()).idle();
        // dscb0 was the _dscbstub the call carried; finding it in the last evaluated script shows
        // the answer was routed back to that page callback.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("dscb0"));
        assertEquals("{\"code\":-1}", web.call("noSuchMethod", "{}"));
    }
}
