/*
 * Bottom dialog that lists payment channels and reports the one the user taps. setListData pushes
 * the list into payChannelList for the layout to show, and itemBinding gives each row the item
 * layout plus a click handler that passes that row's PayChannelBean to the registered
 * OnPayCallback. The cancel view closes the dialog, but picking a row leaves it open, so the
 * caller decides when to dismiss.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.PayChannelBean;
import com.lanvarix.ataoxinli.databinding.DialogPayPickListBinding;
import com.module.base.base.dialog.BaseBttomDialog;
import com.module.base.callback.ItemClick;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class PayPickListDialog extends BaseBttomDialog<DialogPayPickListBinding> {
    /**
     * Null until setOnPayCallback is called; while it is null, row taps are silently ignored.
     */
    public OnPayCallback mOnPayCallback;
    /**
     * 类型选择List
     */
    public MutableLiveData<List<PayChannelBean>> payChannelList = new MutableLiveData<>();

    public PayPickListDialog(@NonNull @NotNull Context context) {
        super(context,true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_pay_pick_list;
    }

    @Override
    public void iniData() {

    }

    /**
     * Uses setValue, so it must run on the main thread; each call replaces the whole list rather
     * than appending to it.
     */
    public void setListData(List<PayChannelBean> payChannelListData) {
        payChannelList.setValue(payChannelListData);
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    /**
     * Only the cancel view is handled here; any other view routed to this method does nothing.
     */
    @Override
    public void onBindClink(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface OnPayCallback {
        void onPayTypeCallback(PayChannelBean payChannel);
    }

    public void setOnPayCallback(OnPayCallback onPayCallback) {
        this.mOnPayCallback = onPayCallback;
    }

    /**
     * Runs for each row at bind time. Every row gets its own ItemClick that captures that row's
     * item, so a tap always reports the bean shown in the tapped row. Variable id 1 and the item
     * layout are the same for every position.
     */
    public OnItemBind<PayChannelBean> itemBinding = new OnItemBind<PayChannelBean>() {
        @Override
        public void onItemBind(@androidx.annotation.NonNull @NotNull ItemBinding itemBinding, int position, PayChannelBean item) {
            itemBinding.set(1, R.layout.item_pay_pick_list);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                public void onItemClick() {
                    if (mOnPayCallback != null) {
                        mOnPayCallback.onPayTypeCallback(item);
                    }
                }

                @Override
                public void onItemLongClick() {

                }
            });
        }
    };

}
