package com.module.base.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters of RecyclerView.
 */
public class ViewAdapter {

    /**
     * Animation of added, removed and changed rows.
     */
    @BindingAdapter(value = {"itemAnimator"}, requireAll = false)
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        // Null turns row animations off, so changes apply at once.
        recyclerView.setItemAnimator(animator);
    }
}
