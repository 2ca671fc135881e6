/*
 * Connects a ViewPager's page events to three optional commands through one OnPageChangeListener.
 * Each callback forwards a single int: the scrolled page index, the newly selected page, or the
 * new scroll state. The second method passes its arguments straight to the first, so both names
 * install the same listener.
 */
package com.module.base.binding.viewadapter.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.base.binding.command.BindingCommand;

/**
 * Binding adapters of ViewPager.
 */
public class ViewAdapter {

    /**
     * Page listener: the scrolled command gets the position being scrolled, the selected command
     * the newly selected page, the state command the new scroll state.
     */
    @BindingAdapter(value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"}, requireAll = false)
    public static void onScrollChangeCommand(final ViewPager viewPager,
                                             final BindingCommand<Integer> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // addOnPageChangeListener adds rather than replaces, so each run of this adapter registers
        // another listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // The offsets are dropped. position is the first page on screen, so dragging
                    // from page 2 toward page 3 keeps sending 2 until the scroll settles.
                    onPageScrolledCommand.executeWith(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    // ViewPager reports the new page once it is chosen, which can be before the
                    // settle animation ends.
                    onPageSelectedCommand.executeWith(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    // state is SCROLL_STATE_IDLE (0), SCROLL_STATE_DRAGGING (1) or
                    // SCROLL_STATE_SETTLING (2).
                    onPageScrollStateChangedCommand.executeWith(state);
                }
            }
        });
    }

    /**
     * The same page listener, under the name one generated binding calls.
     */
    public static void onPageScrollStateChangedCommand(final ViewPager viewPager,
                                                       final BindingCommand<Integer> onPageScrolledCommand,
                                                       final BindingCommand<Integer> onPageSelectedCommand,
                                                       final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // Same commands in the same order, so the listener behaves exactly as under the other
        // name.
        onScrollChangeCommand(viewPager, onPageScrolledCommand, onPageSelectedCommand, onPageScrollStateChangedCommand);
    }
}
