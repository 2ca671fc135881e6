/*
 * Groups message type definitions; LoginTypeDef is a source-retained annotation with no values.
 */
package com.lanvarix.ataoxinli.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MsgType {

    interface LoginType {
        @Retention(RetentionPolicy.SOURCE)
        @interface LoginTypeDef {
        }
    }
}
