package com.lanvarix.ataoxinli.callback;

/**
 * 操作：支付方法回调
 */
public interface PayMethodInterface{
}
