/*
 * Declares the common pick dialog's list and text view fields and two bindable dialog references
 * for its binding subclass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.widget.dialog.CommonPickDialog;

public abstract class DialogCommonPickBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView titleText;
    /**
     * dialog and mDialog are two separate fields of the same type, so assigning one does not set
     * the other.
     */
    @Bindable
    public CommonPickDialog dialog;

    @Bindable
    public CommonPickDialog mDialog;

    /**
     * titleText gets the same TextView that is passed as firstText, so both fields refer to one
     * view, and the view argument is not stored.
     */
    public DialogCommonPickBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.titleText = firstText;
    }
}
