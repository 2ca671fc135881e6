/*
 * Application that stores itself in a static field during onCreate and registers lifecycle
 * callbacks so that AppManager's activity stack follows every activity. getInstance and getContext
 * return that same stored object, and both return null if called before onCreate has run.
 */
package com.module.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.base.manager.AppManager;

public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so any activity or helper reaching getInstance
        // from then on gets this object.
        sInstance = this;
        // Every activity of the app is kept on AppManager's stack from creation to destruction.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            // Started, resumed, paused, stopped and saved states leave the stack unchanged.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * Same object as getInstance, typed as a Context for callers with no activity at hand.
     */
    public static Context getContext() {
        return sInstance;
    }
}
