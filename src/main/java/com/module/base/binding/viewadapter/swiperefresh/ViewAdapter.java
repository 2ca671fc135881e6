/*
 * Declares an empty class with no swipe-refresh binding adapters.
 */
package com.module.base.binding.viewadapter.swiperefresh;

public class ViewAdapter {
}
