/*
 * Abstract base for the personal home layout's binding. It holds the views that binding code
 * writes to and the @Bindable viewModel, while ActivityPersonalHomeBindingImpl fills them from the
 * inflated tree.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel;
import com.module.base.widget.MySkinHeadImageView;
import com.module.base.widget.TitleView;

public abstract class ActivityPersonalHomeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final MySkinHeadImageView headImage;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvSave;
    /**
     * The implementation's setViewModel assigns this and marks the binding dirty; assigning the
     * field directly requests no rebind.
     */
    @Bindable
    public PersonalHomeViewModel viewModel;

    /**
     * The subclass passes the views from its mapBindings array. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    public ActivityPersonalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNickname
        , ImageView ivArrow
        , ImageView ivClear
        , ImageView ivAvatar
        , MySkinHeadImageView headImage
        , TitleView titleView
        , TextView tvClickHead
        , TextView tvSave
        , TextView tvNick
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNickname = etNickname;
        this.ivClear = ivClear;
        this.ivAvatar = ivAvatar;
        this.headImage = headImage;
        this.titleView = titleView;
        this.tvSave = tvSave;
    }
}
