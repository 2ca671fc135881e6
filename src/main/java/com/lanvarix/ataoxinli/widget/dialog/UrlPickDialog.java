/*
 * Centered dialog that lists server addresses and lets the user pick one usable entry before
 * confirming. setData marks the first usable entry as picked and fills items, and row taps on
 * usable entries move the pick through updataPick. mAdapter sets each row's check icon from the
 * isPick flag, and btn_reset hands the picked bean and this dialog to OnUrlPickCallback before
 * closing. All selection state lives in the beans' isPick flags plus mUrlPickBean.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.databinding.DialogUrlPickBinding;
import com.lanvarix.ataoxinli.databinding.ItemUrlPickBinding;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.callback.ItemClick;
import com.module.base.utils.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class UrlPickDialog extends BaseCenterDialog<DialogUrlPickBinding> {

    private OnUrlPickCallback mOnUrlPickCallback;
    /**
     * Holds the bean the confirm button will report; it stays null when setData found no usable
     * entry and no row has been tapped.
     */
    public UrlPickBean mUrlPickBean;

    public ObservableList<UrlPickBean> items = new ObservableArrayList<>();
    public OnItemBind<UrlPickBean> itemBind = new OnItemBind<UrlPickBean>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, UrlPickBean item) {
            itemBinding.set(1, R.layout.item_url_pick);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                public void onItemClick() {
                    // Taps on entries that are not usable are ignored, so the current pick stays
                    // as it is.
                    if (item.isCanUse()){
                        updataPick(item);
                    }
                }

                @Override
                public void onItemLongClick() {

                }
            });
        }
    };

    /**
     * Marks every item whose title equals the tapped one, compared null-safely with
     * TextUtils.equals, and clears the rest. Items sharing a title are all marked, but
     * mUrlPickBean is the tapped one.
     */
    private void updataPick(UrlPickBean item) {
        for (UrlPickBean data : items) {
            data.setIsPick(TextUtils.equals(item.getTitle(),data.getTitle()));
        }
        mUrlPickBean = item;
        // Changing isPick does not fire ObservableList change events, so the adapter is refreshed
        // by hand to rebind and redraw every check icon.
        mAdapter.notifyDataSetChanged();
    }

    public BindingRecyclerViewAdapter<UrlPickBean> mAdapter = new BindingRecyclerViewAdapter<UrlPickBean>(){
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, UrlPickBean item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemUrlPickBinding iBinding = (ItemUrlPickBinding) binding;
            // The icon comes only from isPick, so a row's look is correct only after the flags are
            // updated and the row is rebound.
            iBinding.ivPick.setImageResource(item.getIsPick() ? R.mipmap.cb_shangcheng_icon_use : R.mipmap.cb_shangcheng_icon_unuse);
        }
    };

    public UrlPickDialog(@NonNull Context context) {
        super(context, false);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_url_pick;
    }

    @Override
    public void iniData() {

    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public void onBindClink(View view) {
        int id = view.getId();
        // btn_reset acts as confirm; with no pick it only shows a hint and the dialog stays open.
        if (id == R.id.btn_reset) {
            if (mUrlPickBean == null) {
                ToastUtils.showShort(mContext.getString(R.string.b_url_pick_hint));
            } else {
                if (mOnUrlPickCallback != null) {
                    // The dialog dismisses itself right after the callback, even if the callback
                    // has already dismissed it.
                    mOnUrlPickCallback.onPick(mUrlPickBean,this);
                }
                dismiss();
            }
        } else {
            // Every other clicked view closes the dialog without calling the callback.
            dismiss();
        }
    }

    public interface OnUrlPickCallback {
       void onPick(UrlPickBean urlPickBean,UrlPickDialog urlPickDialog);
    }

    /**
     * With entries A (usable), B (unusable) and C (usable), B's pick is cleared and A becomes
     * picked and stored in mUrlPickBean. With no usable entry, mUrlPickBean keeps its previous
     * value.
     */
    public UrlPickDialog setData(List<UrlPickBean> urlPickBeans) {
        for (UrlPickBean data : urlPickBeans) {
            if (!data.isCanUse()) {
                data.setIsPick(false);
            }
        }
        for (UrlPickBean data : urlPickBeans) {
            if (data.isCanUse()) {
                mUrlPickBean = data;
                data.setIsPick(true);
                break;
            }
        }
        // Appends to items, so a second call adds to the earlier entries instead of replacing
        // them.
        items.addAll(urlPickBeans);
        return this;
    }

    public UrlPickDialog setOnUrlPickCallback(OnUrlPickCallback onUrlPickCallback) {
        mOnUrlPickCallback = onUrlPickCallback;
        return this;
    }
}
