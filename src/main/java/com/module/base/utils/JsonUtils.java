/*
 * Keeps one shared Gson, reached through get(). It turns JSON text into objects, by class or by a
 * full Type for generic targets, and turns objects back into JSON.
 */
package com.module.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {

    private static final JsonUtils INSTANCE = new JsonUtils();
    private final Gson gson = new Gson();

    public static JsonUtils get() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

    public <T> T parseJson2Obj(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * A Type keeps generic arguments that a Class loses, as for a List of beans.
     */
    public <T> T parseJson2Obj(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String parseObj2Json(Object obj) {
        return gson.toJson(obj);
    }
}
