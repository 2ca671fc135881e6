/*
 * Abstract binding base for the account-switch layout. It holds the RecyclerView, a TextView and
 * the TitleView passed to its constructor, plus two bindable SwitchAccountViewModel fields for a
 * subclass to set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.SwitchAccountViewModel;
import com.lanvarix.ataoxinli.widget.MaxHeightScrollView;
import com.module.base.widget.TitleView;

public abstract class ActivitySwitchAcconutBinding
    extends ViewDataBinding
{
    @Bindable
    public SwitchAccountViewModel mViewModel;
    @Bindable
    public SwitchAccountViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TitleView titleView;
    /**
     * n is the observed-field count passed on to ViewDataBinding. Only the list, title and text
     * views are stored in fields.
     */
    public ActivitySwitchAcconutBinding(final Object o, final View view, final int n, final MaxHeightScrollView maxHeightScrollView, final RecyclerView recyclerView, final TitleView titleView, final TextView textView) {
        super(o, view, n);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.textView = textView;
    }
}
