package com.module.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starting activities from any context.
 */
public class IntentUtil {

    public static void gotoActivity(Context context, Class<?> clazz) {
        gotoActivity(context, clazz, null);
    }

    public static void gotoActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A context that is not an activity has no task to start into. Without
        // FLAG_ACTIVITY_NEW_TASK, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the activity as the root of a new task, which finishes every activity of the old
     * one; an activity context is finished too.
     */
    public static void gotoActivityToTopNewTaskAndFinish(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the target task
        // before the activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
