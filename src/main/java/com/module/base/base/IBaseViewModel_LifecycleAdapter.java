/*
 * Routes lifecycle events from a LifecycleOwner to the matching callbacks of an IBaseViewModel,
 * following androidx's GeneratedAdapter contract. Each call to callMethods runs at most one
 * view-model method and then returns.
 */
package com.module.base.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final IBaseViewModel viewModel;

    public IBaseViewModel_LifecycleAdapter(IBaseViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // A null logger means no gating, so every matching call below runs unconditionally;
        // otherwise the logger decides whether the named method may run.
        boolean hasLogger = logger != null;
        // The any-event pass forwards both owner and event to onAny and skips per-event dispatch,
        // so onCreate and the others run only on a pass with onAny false.
        if (onAny) {
            if (!hasLogger || logger.approveCall("onAny", 4)) {
                viewModel.onAny(owner, event);
            }
            return;
        }

        // Events are compared by identity; any event other than these six calls nothing.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                viewModel.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                viewModel.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                viewModel.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                viewModel.onPause();
            }
            return;
        }
    }
}
