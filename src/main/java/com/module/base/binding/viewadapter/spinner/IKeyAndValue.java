package com.module.base.binding.viewadapter.spinner;

/**
 * Describe：类似Java的map,适用于Spinner的Adapter的每一项。
 */
public interface IKeyAndValue {
}
