package com.alipay.sdk.protocol;

import android.text.TextUtils;

/**
 * The commands a page or a response may carry, named by the prefix a command string starts with.
 */
public enum CommandType {
    None("none"),
    Update("js://update");

    private final String prefix;

    CommandType(String prefix) {
        this.prefix = prefix;
    }

    public static CommandType fromName(String command) {
        // Null or empty commands map to None.
        if (TextUtils.isEmpty(command)) {
            return None;
        }
        for (CommandType type : values()) {
            // None is skipped so its prefix never matches; the first matching prefix wins, so the
            // order of constants matters.
            if (type != None && command.startsWith(type.prefix)) {
                return type;
            }
        }
        return None;
    }
}
