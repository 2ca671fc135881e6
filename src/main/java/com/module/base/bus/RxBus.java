package com.module.base.bus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus: post an event, and every subscriber of its type receives it. Subscriptions
 * are kept per owner so the owner can drop all of its own at once.
 */
public class RxBus {

    /**
     * Double-checked singleton: volatile makes the instance fully built before another thread can
     * see it.
     */
    private static volatile RxBus sDefault;
    /**
     * Serialized so post() may be called from several threads at once. A PublishSubject keeps
     * nothing, so events posted before a subscriber attaches never reach it.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Keyed by the owner's equals and hashCode, and guarded by its own lock.
     */
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    public static RxBus getInstance() {
        return getDefault();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Delivers every posted event of eventType to onNext, on the posting thread, until owner
     * unsubscribes.
     */
    public <T> void subscribe(Object owner, Class<T> eventType, Consumer<T> onNext) {
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.get(owner);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(owner, disposables);
            }
            // Subscribing while holding the lock keeps a concurrent unsubscribe(owner) from
            // missing this disposable. A throwing onNext ends its own subscription and goes to
            // RxJavaPlugins' error handler.
            disposables.add(toObservable(eventType).subscribe(onNext));
        }
    }

    public <T> void register(Object owner, Class<T> eventType, Consumer<T> onNext) {
        subscribe(owner, eventType, onNext);
    }

    /**
     * Ends every subscription made for owner.
     */
    public void unsubscribe(Object owner) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            // Removed under the lock but disposed outside it, so the lock is not held while the
            // subscriptions end.
            disposables = subscriptions.remove(owner);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
