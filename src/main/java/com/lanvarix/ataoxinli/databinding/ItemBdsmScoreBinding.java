/*
 * Base binding for a score row. It holds the name TextView and the bindable ScoreListBean, and its
 * constructor only forwards the binding component, root and local field count before storing that
 * view.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;

public abstract class ItemBdsmScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @Bindable
    public ScoreListBean mBean;
    public ItemBdsmScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
}
