/*
 * Declares an empty interface with no constants or methods.
 */
package com.lanvarix.ataoxinli.setting;

public interface PageAction {
}
