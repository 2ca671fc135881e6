package com.module.base.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the app's open activities (BaseApplication adds each one when created and removes it
 * when destroyed), so screens can be closed by class from anywhere.
 */
public class AppManager {

    /**
     * Stack is a synchronized Vector, so each single call is locked. The loop in hasActivity is
     * not.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public static AppManager getInstance() {
        return getAppManager();
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy because finishActivity removes from the stack. Only the exact class
        // matches, not subclasses.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // Skips finish() for activities that are already finishing.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity but the one given.
     */
    public void finishAllActivityExcept(Activity keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != keep) {
                finishActivity(activity);
            }
        }
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the app: finishes every open activity, newest first.
     */
    public void clearAllOnError() {
        List<Activity> open = new ArrayList<>(activityStack);
        // Walks from the end of the copy, which holds the most recently added activity.
        for (int i = open.size() - 1; i >= 0; i--) {
            finishActivity(open.get(i));
        }
        // Also clears anything the loop left, such as activities added while it ran.
        activityStack.clear();
    }
}
