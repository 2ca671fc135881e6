/*
 * Adapts a View click into a Listener callback that also carries the integer position fixed at
 * construction, so one Listener can serve many views told apart by that number.
 */
package com.lanvarix.ataoxinli.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int position;

    public OnClickListener(Listener list, int pos) {
        listener = list;
        position = pos;
    }

    @Override
    public void onClick(View param1View) {
        listener.onViewClick(position, param1View);
    }

    public static interface Listener {
        void onViewClick(int avoid, View aview);
    }
}
