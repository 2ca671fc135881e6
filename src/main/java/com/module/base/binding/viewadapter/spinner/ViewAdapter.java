/*
 * Declares an empty class; it holds no spinner binding adapters.
 */
package com.module.base.binding.viewadapter.spinner;

public class ViewAdapter {
}
