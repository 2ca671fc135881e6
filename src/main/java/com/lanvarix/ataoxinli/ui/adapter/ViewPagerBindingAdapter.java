/*
 * Extends the binding pager adapter so that binding a page backed by one of four known view models
 * also starts that page's pull-to-refresh. Each branch casts the binding to a specific generated
 * binding class, so the item layout chosen for each view model must produce that binding class.
 */
package com.lanvarix.ataoxinli.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.databinding.ItemFragmentDiamondAcquirelistBinding;
import com.lanvarix.ataoxinli.databinding.ItemFragmentDiamondConsumelistBinding;
import com.lanvarix.ataoxinli.databinding.ItemFragmentHomeListBinding;
import com.lanvarix.ataoxinli.databinding.ItemFragmentReadListBinding;
import com.lanvarix.ataoxinli.ui.view.ArticleListViewModel;
import com.lanvarix.ataoxinli.ui.view.DiamondAcquireViewModel;
import com.lanvarix.ataoxinli.ui.view.DiamondConsumeViewModel;
import com.lanvarix.ataoxinli.ui.view.PurchasedOrCollectViewModel;
import com.module.base.base.ItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

import org.jetbrains.annotations.NotNull;

public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ItemViewModel> {
    /**
     * Any other item type is bound without a refresh. A matching view model whose layout yields a
     * different binding class throws ClassCastException.
     */
    @Override
    public void onBindBinding(@NonNull @NotNull ViewDataBinding binding, final int variableId, @LayoutRes int layoutRes, final int position, ItemViewModel item) {
        // The superclass call binds the item to the layout first, so the refresh triggered
        // afterwards runs on a binding that already holds its view model.
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        //lazyLoad
        if (item instanceof ArticleListViewModel) {
            ((ItemFragmentHomeListBinding) binding).refreshLayout.autoRefresh();
        }else if(item instanceof PurchasedOrCollectViewModel){
            ((ItemFragmentReadListBinding) binding).refreshLayout.autoRefresh();
        }else if(item instanceof DiamondAcquireViewModel){
            ((ItemFragmentDiamondAcquirelistBinding) binding).refreshLayout.autoRefresh();
        }else if(item instanceof DiamondConsumeViewModel){
            ((ItemFragmentDiamondConsumelistBinding) binding).refreshLayout.autoRefresh();
        }
    }
}
