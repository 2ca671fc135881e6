package com.lanvarix.ataoxinli.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.module.base.utils.JsonUtils;

/**
 * SharedPreferences 帮助类
 */
public class SPUtil {

    private static SharedPreferences sp = null;

    /**
     * The first caller's context creates the cached "SpUtil" file handle, and every later call
     * reuses it whatever context it passes.
     */
    private static SharedPreferences getSp(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
        }
        return sp;
    }

    /**
     * 保存Int类型数据
     *
     * @param key
     *            sp对应的键名称
     * @param value
     *            保存的数据值
     */
    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putInt(key, value);
        // commit() writes synchronously on the calling thread, whereas putObject and clearKey use
        // the asynchronous apply().
        edit.commit();
    }

    /**
     * 保存Long类型数据
     *
     * @param key
     *            sp对应的键名称
     * @param value
     *            保存的数据值
     */
    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putLong(key, value);
        edit.commit();
    }

    /**
     * 保存boolean类型数据
     *
     * @param key
     *            sp对应的键名称
     * @param value
     *            保存的数据值
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * 保存String类型数据
     *
     * @param key
     *            sp对应的键名称
     * @param value
     *            保存的数据值
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = getSp(context).edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * 获取String类型数据
     *
     * @param key
     *            要获取数据的key (defValue = “”)
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    /**
     * 获取String类型数据
     *
     * @param key
     *            要获取数据的key (defValue任意)
     */
    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    /**
     * 获取Int类型数据
     *
     * @param key
     *            对应的键名称
     * @param def
     *            默认值
     * @return 保存的整型数据
     */
    public static int getInt(Context context, String key, int def) {
        return getSp(context).getInt(key, def);
    }

    /**
     * 获取Long类型数据
     *
     * @param key
     *            对应的键名称
     * @param def
     *            默认值
     * @return 保存的整型数据
     */
    public static long getLong(Context context, String key, long def) {
        return getSp(context).getLong(key, def);
    }

    /**
     * 获取boolean类型数据
     *
     * @param key
     *            对应的键名称
     * @param def
     *            默认值
     * @return 保存的boolean数据
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        return getSp(context).getBoolean(key, def);
    }

    /**
     * 存对象
     *
     * @param key Object类型键值
     * @param obj Object类型对象值
     */
    public static <T> void putObject(Context context, String key, T obj) {
        // Objects are stored as Gson JSON strings under the same key space as the plain values, so
        // a key must not be reused across types.
        getSp(context).edit().putString(key, new Gson().toJson(obj)).apply();
    }

    /**
     * 取对象
     *
     * @param key Object类型键值
     * @return 读取出来后的Object
     */
    @Nullable
    public static <T> T getObject(Context context, String key, Class<T> tClass) {
        String value = getSp(context).getString(key, "");
        // A missing key and a stored empty string both yield null here.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // A stored string that is not valid JSON for tClass makes Gson throw rather than return
        // null.
        return JsonUtils.get().getGson().fromJson(value,tClass);
    }

    /**
     * clearKey removes only this key; other stored values are kept.
     */
    public static void clearKey(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static InitParamsBean getInitParams(Context context) {
        InitParamsBean initParamsBean = getObject(context, "INIT_PARAMS", InitParamsBean.class);
        // Callers never get null; an absent "INIT_PARAMS" entry gives a default-constructed bean.
        return initParamsBean == null ? new InitParamsBean() : initParamsBean;
    }

}
