/*
 * Declares an empty class with no fields or methods.
 */
package com.lanvarix.ataoxinli.setting;

public class RxBusType {
}
