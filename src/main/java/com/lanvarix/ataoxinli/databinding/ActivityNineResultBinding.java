/*
 * Declares the views and bindable view-model slots for a result screen's binding, all filled once
 * by the constructor from views its caller passes in. Some parameters are stored under two field
 * names, so a field name does not on its own tell which view it holds.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.ui.view.result.NineResultViewModel;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.MyTextView;
import com.module.base.widget.TitleView;

import net.center.blurview.ShapeBlurView;

public abstract class ActivityNineResultBinding extends ViewDataBinding {

    @NonNull
    public final ArticleListView articleListView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final MyMultipleStatusView multipleStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MyTextView myTextView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView tvAbout1;
    @NonNull
    public final TextView tvAbout2;
    @NonNull
    public final TextView tvPersonalityTwo;
    @NonNull
    public final MyTextView tvPrice;
    @NonNull
    public final TextView tvUnlock;
    @Bindable
    public NineResultViewModel mModel;

    @Bindable
    public NineResultViewModel viewModel;

    public ActivityNineResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ArticleListView articleListView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout3, ShapeBlurView shapeBlurView, ImageView imageView, ImageView imageView2,
        MyMultipleStatusView multipleStatusView, RecyclerView recyclerView, TitleView titleView, TextView textView13,
        TextView textView14, MyTextView myTextView, TextView textView, TextView textView2of12, TextView textView3of12,
        TextView textView4of12, TextView textView5, TextView textView2, TextView textView6, TextView textView7,
        View viewx, WebView webView) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleListView = articleListView;
        this.constraintLayout = constraintLayout;
        // constraintLayout2 is filled from the constraintLayout3 parameter, not from the parameter
        // named constraintLayout2.
        this.constraintLayout2 = constraintLayout3;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        // Several pairs of fields hold one view: textView and tvAbout1, textView2 and tvAbout2,
        // textView3 and tvPersonalityTwo, textView4 and tvUnlock, myTextView and tvPrice, so a
        // change made through either name shows through the other.
        this.textView = textView13;
        this.myTextView = myTextView;
        this.textView2 = textView;
        this.textView3 = textView5;
        this.textView4 = textView6;
        this.webView = webView;
        this.tvAbout1 = textView13;
        this.tvAbout2 = textView;
        this.tvPersonalityTwo = textView5;
        this.tvPrice = myTextView;
        this.tvUnlock = textView6;
    }
}
