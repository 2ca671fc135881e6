/*
 * Groups disposables under string keys in one static, process-wide map, and each key owns a
 * CompositeDisposable that add creates on first use. remove, removeByPrefix and clear take groups
 * out of the map and dispose them, so a later add under the same key starts a fresh group.
 */
package com.module.base.bus;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps running subscriptions under string keys so they can be disposed by key, by key prefix or
 * all together.
 */
public class RxSubscriptions {

    private static final Map<String, CompositeDisposable> sSubscriptions = new ConcurrentHashMap<>();

    /**
     * A null key or a null disposable is ignored rather than stored.
     */
    public static void add(String key, Disposable disposable) {
        if (key == null || disposable == null) {
            return;
        }
        CompositeDisposable disposables = sSubscriptions.get(key);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            sSubscriptions.put(key, disposables);
        }
        disposables.add(disposable);
    }

    public static void remove(String key) {
        CompositeDisposable disposables = sSubscriptions.remove(key);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Removal goes through the entry iterator, which ConcurrentHashMap allows during iteration;
     * e.g. prefix "home" drops "home", "homeList" and "home:1".
     */
    public static void removeByPrefix(String prefix) {
        Iterator<Map.Entry<String, CompositeDisposable>> it = sSubscriptions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CompositeDisposable> entry = it.next();
            if (entry.getKey().startsWith(prefix)) {
                it.remove();
                entry.getValue().dispose();
            }
        }
    }

    public static void clear() {
        for (CompositeDisposable disposables : sSubscriptions.values()) {
            disposables.dispose();
        }
        sSubscriptions.clear();
    }
}
