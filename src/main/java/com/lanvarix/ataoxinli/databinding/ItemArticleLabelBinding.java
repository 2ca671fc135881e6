/*
 * Base binding for an article label row. It holds the one TextView that shows the label and the
 * bindable label string, and leaves the rebinding logic to a subclass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @Bindable
    public String mLabel;
    public ItemArticleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
