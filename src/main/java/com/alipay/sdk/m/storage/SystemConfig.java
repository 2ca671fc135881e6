/*
 * Looks up a config value by name, first through SystemProperties.clearProperty and, when that
 * yields an empty id, from the file .SystemConfig/<name> through FileStore.
 */
package com.alipay.sdk.m.storage;

import com.alipay.sdk.m.util.StringUtils;

import java.io.File;

/**
 * 读取系统配置
 */
public final class SystemConfig {

    public static String readSystemConfig(String fileName) {

        String id = "";

        try {
            id = SystemProperties.clearProperty(fileName);
        } catch (Throwable e) {
        }

        if (StringUtils.isEmpty(id)) {
            id = FileStore.read(".SystemConfig" + File.separator + fileName);
        }

        return id;
    }

}
