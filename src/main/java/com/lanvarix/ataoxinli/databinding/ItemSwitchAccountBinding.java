/*
 * Declares the views of one account row, which are an avatar, a state image and a user name. It
 * also declares two bindable inputs: the LoginUserBean being shown and an ItemClick holding the
 * row's click and long-click commands, which the subclass wires to the row.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.module.base.callback.ItemClick;

public abstract class ItemSwitchAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView stateView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView ivSelected;

    /**
     * Read by the subclass on each binding pass; null leaves the avatar and name without values.
     */
    @Bindable
    public LoginUserBean mLoginUser;
    @Bindable
    public ItemClick mItemClick;

    public ItemSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, ImageView stateView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.stateView = stateView;
        this.nameView = nameView;
        this.ivSelected = stateView;
    }
}
