/*
 * Holds the icon and name views of a menu row, plus the ItemClick and AppMeunBean variables that a
 * concrete subclass sets and binds. The views are handed in by that subclass's constructor and are
 * final; the variable fields change through its setters.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.AppMeunBean;
import com.module.base.callback.ItemClick;

public abstract class ItemMeunBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView nameTextView;
    @Bindable
    public ItemClick mItemClick;
    @Bindable
    public AppMeunBean mMenuBean;

    public ItemMeunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
    }

}
