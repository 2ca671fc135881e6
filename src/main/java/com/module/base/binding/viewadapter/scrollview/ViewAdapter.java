package com.module.base.binding.viewadapter.scrollview;

import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.module.base.binding.command.BindingCommand;

/**
 * Binding adapters of scrolling views.
 */
public class ViewAdapter {

    /**
     * Hands every scroll of the view (any scroll view) to the command, with the view and its new
     * and old offsets.
     */
    @BindingAdapter({"onScrollChangeCommand"})
    public static void onScrollChangeCommand(final ViewGroup scrollView, final BindingCommand<NestScrollDataWrapper> onScrollChangeCommand) {
        // Replaces any earlier scroll listener on the view. Offsets are in pixels, and v is
        // scrollView itself.
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (onScrollChangeCommand != null) {
                onScrollChangeCommand.executeWith(new NestScrollDataWrapper(scrollView, scrollX, scrollY, oldScrollX, oldScrollY));
            }
        });
    }

    /**
     * A new instance is made for every scroll event, so a command may keep it.
     */
    public static class NestScrollDataWrapper {
        public ViewGroup scrollView;
        public int scrollX;
        public int scrollY;
        public int oldScrollX;
        public int oldScrollY;

        public NestScrollDataWrapper(ViewGroup scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            this.scrollView = scrollView;
            this.scrollX = scrollX;
            this.scrollY = scrollY;
            this.oldScrollX = oldScrollX;
            this.oldScrollY = oldScrollY;
        }
    }
}
