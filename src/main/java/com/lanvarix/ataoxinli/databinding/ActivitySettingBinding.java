/*
 * Abstract binding base for the settings layout. It holds the bindable SettingViewModel plus the
 * title bar and nine text rows that a subclass locates in the inflated layout and hands to the
 * constructor.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.ui.view.SettingViewModel;
import com.module.base.widget.TitleView;

public abstract class ActivitySettingBinding
    extends ViewDataBinding
{
    /**
     * Assigned by the subclass's setViewModel and read at the start of each binding pass.
     */
    @Bindable
    public SettingViewModel mViewModel;
    @NonNull
    public final TextView textField4;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView textField1;
    @NonNull
    public final TextView textField6;
    @NonNull
    public final TextView textField9;
    @NonNull
    public final TextView textField3;
    @NonNull
    public final TextView textField8;
    @NonNull
    public final TextView textField5;
    @NonNull
    public final TextView textField2;
    @NonNull
    public final TextView textField7;
    /**
     * n is the observed-field count passed on to ViewDataBinding. The text views are stored in
     * parameter order, so the caller decides which layout view becomes each textField.
     */
    public ActivitySettingBinding(final Object anObject, final View view, final int n, final ImageView imageView, final TitleView titleView, final TextView textField1, final TextView textField2, final TextView textField3, final TextView textField4, final TextView textField5, final TextView textField6, final TextView textField7, final TextView textField8, final TextView textField9) {
        super(anObject, view, n);
        this.titleView = titleView;
        this.textField1 = textField1;
        this.textField2 = textField2;
        this.textField3 = textField3;
        this.textField4 = textField4;
        this.textField5 = textField5;
        this.textField6 = textField6;
        this.textField7 = textField7;
        this.textField8 = textField8;
        this.textField9 = textField9;
    }
}
