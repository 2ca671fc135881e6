/*
 * Parses the page's bridge argument into a callback type, a URL and a one-level map of parameters,
 * and missing fields default to empty.
 */
package com.cc.weblib.dsbridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 页面通过 bridge 发来的一次调用：回调类型、url 以及参数表 httpMap。
 * 由页面传来的 JSON 解析而来，例如 {"jsCallbackType":"jsSaveImage","url":"","httpMap":{"content":"..."}}。
 */
public class DsBridgeRequestData {

    private String jsCallbackType;
    private String url;
    private Map<String, Object> httpMap;

    public DsBridgeRequestData(JSONObject json) throws JSONException {
        // optString returns the fallback "" for an absent key, so these getters never return null.
        jsCallbackType = json.optString("jsCallbackType", "");
        url = json.optString("url", "");
        httpMap = new HashMap<>();
        JSONObject map = json.optJSONObject("httpMap");
        if (map != null) {
            Iterator<String> keys = map.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = map.get(key);
                // JSON null values become Java null. Nested objects and arrays stay JSONObject or
                // JSONArray, so the map is flattened only one level deep.
                httpMap.put(key, value == JSONObject.NULL ? null : value);
            }
        }
    }

    public String getJsCallbackType() {
        return jsCallbackType;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getHttpMap() {
        return httpMap;
    }
}
