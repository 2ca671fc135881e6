/*
 * Immutable record of one chosen option id, with no accessor exposed.
 */
package com.lanvarix.ataoxinli.bean;

public class OptionResultBean {
    private final long optionsId;

    public OptionResultBean(long optionsId) {
        this.optionsId = optionsId;
    }
}
