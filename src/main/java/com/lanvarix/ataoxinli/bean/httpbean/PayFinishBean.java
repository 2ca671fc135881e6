/*
 * Mutable holder for a memo text and an integer wait time, both stored as given; waitTime is 0
 * until set.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class PayFinishBean {
    private String memo;
    private int waitTime;

    public String getMemo() {
        return memo;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

}
