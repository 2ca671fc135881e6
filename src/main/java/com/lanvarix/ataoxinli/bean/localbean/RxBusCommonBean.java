/*
 * Carries an int enterType tag plus an optional untyped payload obj. Both fields are public and
 * mutable, and the one-argument constructor leaves obj null.
 */
package com.lanvarix.ataoxinli.bean.localbean;

/**
 * RxBus通用实体类
 */
public class RxBusCommonBean {
    public Object obj;

    public RxBusCommonBean(int enterType) {
        this.enterType = enterType;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public int enterType;

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public RxBusCommonBean(int enterType, Object obj) {
        this.enterType = enterType;
        this.obj = obj;
    }
}
