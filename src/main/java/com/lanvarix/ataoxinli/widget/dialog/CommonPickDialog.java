/*
 * Shows a bottom sheet with an optional title, a list of strings and a cancel label, all held in
 * LiveData fields that the layout binds through the viewModel variable. Each list row gets its own
 * click handler from itemBinding, which reports the row's position and text to the item callback.
 * Setters return the dialog, so a caller can chain them before showing it. Callbacks are read at
 * click time, so setting them late still works.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogCommonPickBinding;
import com.module.base.base.dialog.BaseBttomDialog;
import com.module.base.callback.ItemClick;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class CommonPickDialog extends BaseBttomDialog<DialogCommonPickBinding> {

    public MutableLiveData<String> cancelText = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<List<String>> listData = new MutableLiveData<>();

    private OnItemClickCallback mOnItemClickCallback;

    public OnItemBind<String> itemBinding = new OnItemBind<String>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding binding, int position, String item) {
            // Every row uses the same layout with item variable id 1, so all strings render alike;
            // the extra itemClick variable is a fresh handler per row that captures that row's
            // position and string.
            binding.set(1, R.layout.item_common_pick);
            binding.bindExtra(BR.itemClick, new ItemClick() {

                @Override
                public void onItemClick() {
                    // With no item callback set, a tap does nothing and the dialog stays open. The
                    // dialog is never dismissed from here, so the callback must close it if
                    // needed.
                    if (mOnItemClickCallback != null) {
                        mOnItemClickCallback.onItemClick(position, item);
                    }
                }

                @Override
                public void onItemLongClick() { }
            });
        }
    };

    public CommonPickDialog(@NonNull @NotNull Context context) {
        super(context);
        // The cancel label starts as the cancel string resource; setCancelText replaces it later.
        cancelText.setValue(mContext.getString(R.string.cancel));
    }

    public CommonPickDialog setTitle(String title) {
        this.title.setValue(title);
        return this;
    }

    public CommonPickDialog setCancelText(String title) {
        this.cancelText.setValue(title);
        return this;
    }

    public CommonPickDialog setListData(List<String> listData) {
        this.listData.setValue(listData);
        return this;
    }

    public CommonPickDialog setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.mOnItemClickCallback = onItemClickCallback;
        return this;
    }

    @Override
    public void iniData() {

    }

    private OnCancelClickCallback mOnCancelClickCallback;

    public CommonPickDialog setOnCancelClickCallback(OnCancelClickCallback onCancelClickCallback) {
        this.mOnCancelClickCallback = onCancelClickCallback;
        return this;
    }

    @Override
    public void onBindClink(View v) {
        // The view is not checked, so any click routed here counts as cancel. A cancel callback
        // replaces the default dismiss and must dismiss the dialog itself if that is wanted.
        if (mOnCancelClickCallback != null) {
            mOnCancelClickCallback.onCancelClick();
        } else {
            dismiss();
        }
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_common_pick;
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, String item);
    }

    public interface OnCancelClickCallback {
        void onCancelClick();
    }
}
