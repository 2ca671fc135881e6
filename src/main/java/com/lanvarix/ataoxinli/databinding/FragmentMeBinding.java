/*
 * Declares the "me" screen's binding type. It keeps a head image, two recycler views, a refresh
 * layout and a set of text and plain views passed to its constructor in layout order. It offers
 * two bindable MeViewModel fields for a subclass to assign. Only views with a field are kept; the
 * rest are accepted by the constructor and dropped.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.MeViewModel;
import com.module.base.widget.MySkinHeadImageView;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final MySkinHeadImageView headImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView otherRecyclerView;
    @NonNull
    public final TextView firstDivider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondDivider;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eightText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final TextView fourthDivider;
    @NonNull
    public final TextView fifthDivider;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view15;
    @NonNull
    public final View view16;
    @Bindable
    public MeViewModel viewModel;
    @Bindable
    public MeViewModel mViewModel;

    /**
     * Parameters such as ImageView01, view2, the spaces and view17 are accepted in layout order but
     * not stored, so they have no fields.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ImageView01, MySkinHeadImageView headImage, ImageView view2, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RecyclerView otherRecyclerView, Space space5, Space space6, TextView firstDivider, TextView firstText, TextView secondText, TextView secondDivider, TextView thirdText, TextView fourthDivider, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eightText, TextView fifthDivider, View ninthText, TextView tenthText, TextView eleventhText, View view13, View view14, View view15, View view16, View view17) {
        // The base constructor receives the observable slot count; each view argument is assigned
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.otherRecyclerView = otherRecyclerView;
        this.firstDivider = firstDivider;
        this.firstText = firstText;
        this.secondDivider = secondDivider;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eightText = eightText;
        this.eighthText = eightText;
        this.secondText = secondText;
        this.thirdDivider = view14;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        // The ninthText parameter is declared as View, so the view passed in must be a TextView or
        // this cast throws ClassCastException.
        this.ninthText = (TextView) ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
    }
}
