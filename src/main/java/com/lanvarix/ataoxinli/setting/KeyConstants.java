/*
 * Defines preference keys prefixed with the system language type, so each device language keeps
 * its own stored flags.
 */
package com.lanvarix.ataoxinli.setting;

import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.module.base.setting.BaseKeyConstant;

/**
 * describe:键值对保存key的常量
 */
public interface KeyConstants extends BaseKeyConstant {
    String contentDisclosureKey = SystemUtil.getSystemLanguageType() + "CONTENT_DISCLOSURE";
    String checkKey = SystemUtil.getSystemLanguageType() + "check";
}
