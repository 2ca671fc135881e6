package com.module.base.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * View model side of the page lifecycle: the page registers its view model as an observer, and
 * IBaseViewModel_LifecycleAdapter routes each event to the method below.
 */
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * ON_ANY runs for every event, in addition to the specific method below. It is the only event
     * whose method may take the owner and the event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    /**
     * Subscribes the view model's event-bus handlers; the page calls it once it is set up.
     */
    void registerRxBus();

    /**
     * Drops the view model's event-bus subscriptions; the page calls it when destroyed.
     */
    void removeRxBus();
}
