/*
 * Collects one API call's statistics as comma-joined text lines in memory. add appends under the
 * object lock, and getRecords hands out a copy, so a caller can iterate it while other threads
 * keep adding.
 */
package com.alipay.sdk.core.stat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics records of one API call. A disabled session keeps nothing.
 */
public class StatSession {
    /**
     * When true, add drops every record, so getRecords always returns an empty list.
     */
    private final boolean disabled;
    private final List<String> records = new ArrayList<>();

    public StatSession(Context context, boolean disabled) {
        this.disabled = disabled;
    }

    public synchronized void add(String level, String category, String name, String value) {
        if (disabled) {
            return;
        }
        records.add(level + "," + category + "," + name + "," + value + "," + System.currentTimeMillis());
    }

    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
