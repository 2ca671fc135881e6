/*
 * Declares view references for one payment-channel row, an icon and a name, and two bindable
 * inputs. These are a PayChannelBean carrying the channel data and an ItemClick carrying the row's
 * click command, and the subclass reads both during binding.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean;
import com.module.base.callback.ItemClick;

public abstract class ItemPayPickListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView channelIconView;
    @NonNull
    public final TextView channelNameView;

    @Bindable
    public PayChannelBean mPayChannel;
    @Bindable
    public ItemClick mItemClick;

    public ItemPayPickListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView channelIconView, TextView channelNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelIconView = channelIconView;
        this.channelNameView = channelNameView;
    }
}
