/*
 * Centered dialog that shows a list of account choices, with row and icon heights scaled to the
 * screen height. The constructor stores the given list in listAccountsPickBean, and itemBinding
 * with the custom adapter renders each AccountsPickBean with the item_account_pick layout. The
 * close icon dismisses the dialog, and every other click is passed to iDialog together with this
 * dialog, so the caller handles the actual choice.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.databinding.DialogRegisterPickBinding;
import com.lanvarix.ataoxinli.databinding.ItemAccountPickBinding;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.utils.DisplayUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.jetbrains.annotations.NotNull;

public class RegisterHintDialog extends BaseCenterDialog<DialogRegisterPickBinding> {

    public MutableLiveData<List<AccountsPickBean>> listAccountsPickBean = new MutableLiveData<>();
    public ItemBinding itemBinding = ItemBinding.of(1, R.layout.item_account_pick);
    /**
     * Lets the normal binding run, then resizes each row, so row height follows the device rather
     * than the item layout.
     */
    public BindingRecyclerViewAdapter<AccountsPickBean> adapter = new BindingRecyclerViewAdapter<AccountsPickBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, AccountsPickBean item) {
            // The super call has to come first so the item variable is bound before the view sizes
            // are changed.
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemAccountPickBinding b = (ItemAccountPickBinding) binding;
            //条目高度
            ViewGroup.LayoutParams layoutParams = b.rootLayout.getLayoutParams();
            // Height is 72/666 of the screen height, truncated to int; for example, on a 1332 px
            // screen a row is 144 px and the selected icon is 1332 * 40 / 666 = 80 px.
            layoutParams.height = (int) (DisplayUtil.getScreenHeight() * 72 / 666f);
            b.rootLayout.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams ivParams = b.ivSelected.getLayoutParams();
            ivParams.height = (int) (DisplayUtil.getScreenHeight() * 40 / 666f);
            b.ivSelected.setLayoutParams(ivParams);
        }
    };

    /**
     * setValue here means the dialog has to be built on the main thread; the list is stored as
     * given.
     */
    public RegisterHintDialog(@NonNull @NotNull Context mContext, List<AccountsPickBean> listAccountsPickBean) {
        super(mContext);
        this.mContext = mContext;
        this.listAccountsPickBean.setValue(listAccountsPickBean);
    }

    @Override
    public void onBindClink(View view) {
        // Clicks other than close are ignored when no iDialog listener has been set.
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (iDialog != null) {
            iDialog.onClick(view, this);
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.dialog_register_pick;
    }

    @Override
    public void iniData() {
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

}
