package com.module.base.setting;

/**
 * Keys of stored key-value pairs; the app's own key interface extends it.
 */
public interface BaseKeyConstant {
}
