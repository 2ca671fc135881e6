/*
 * Groups two empty marker annotations, Jump and AppLink, with SOURCE retention, so they are
 * discarded at compile time.
 */
package com.lanvarix.ataoxinli.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AppLinkType {

    interface JumpType {
        @Retention(RetentionPolicy.SOURCE)
        @interface Jump {
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface AppLink {
    }
}
