/*
 * A centered dialog that lists accounts for the user to pick from, with a main and a secondary
 * title held in LiveData fields that the layout binds through BR.viewModel. Callers chain setData,
 * setTitleFirst, setTitleSecond and setOnAccountPickCallBack before showing it. Each row first
 * goes through itemBinding, which attaches a click handler that forwards the row's bean and this
 * dialog to the callback. The row then goes through adapter, which scales the row and check-mark
 * heights to the screen and picks the icon by whether the account has a token. Any click routed to
 * onBindClink dismisses the dialog.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.AccountsPickBean;
import com.lanvarix.ataoxinli.callback.OnAccountPickCallBack;
import com.lanvarix.ataoxinli.databinding.DialogAccountPickBinding;
import com.lanvarix.ataoxinli.databinding.ItemAccountPickBinding;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.callback.ItemClick;
import com.module.base.utils.DisplayUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class AccountPickDialog extends BaseCenterDialog<DialogAccountPickBinding> {

    /**
     * Secondary title text, written by setTitleSecond.
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * Main title text, written by setTitleFirst.
     */
    public MutableLiveData<String> mTitleFirst = new MutableLiveData<>();

    public MutableLiveData<List<AccountsPickBean>> listAccountsPickBean = new MutableLiveData<>();


    /**
     * May stay null, in which case row clicks do nothing. It is read at click time, so setting it
     * after the dialog is shown still works.
     */
    public OnAccountPickCallBack onAccountPickCallBack;


    public OnItemBind<AccountsPickBean> itemBinding = new OnItemBind<AccountsPickBean>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, AccountsPickBean o) {
            // Every row uses the same layout, and the bean is bound to variable id 1 of that
            // layout.
            itemBinding.set(1, R.layout.item_account_pick);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                public void onItemClick() {
                    // Checked at click time. The dialog is not dismissed here; the callback
                    // receives the dialog so it can close it.
                    if (onAccountPickCallBack != null) {
                        onAccountPickCallBack.onAccountPicked(o, AccountPickDialog.this);
                    }
                }

                // Long presses on a row are ignored.
                @Override
                public void onItemLongClick() {

                }
            });
        }
    };


    public BindingRecyclerViewAdapter<AccountsPickBean> adapter = new BindingRecyclerViewAdapter<AccountsPickBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, AccountsPickBean o) {
            // The base binding runs first, then the row sizes are overridden.
            super.onBindBinding(binding, variableId, layoutRes, position, o);
            ItemAccountPickBinding itemAccountPickBinding = (ItemAccountPickBinding) binding;
            ViewGroup.LayoutParams layoutParams = itemAccountPickBinding.rootLayout.getLayoutParams();
            // Heights scale with screen height against a base of 666. On a 1332 px screen the row
            // is 72 * 1332 / 666 = 144 px and the check mark is 40 * 1332 / 666 = 80 px. Dividing
            // by a float keeps the fraction until the final cast.
            layoutParams.height = (int) (72 * DisplayUtil.getScreenHeight() / 666f);
            itemAccountPickBinding.rootLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = itemAccountPickBinding.ivSelected.getLayoutParams();
            layoutParams1.height = (int) (40 * DisplayUtil.getScreenHeight() / 666f);
            itemAccountPickBinding.ivSelected.setLayoutParams(layoutParams1);

            // A null or empty token shows the "no" icon, and any other token shows the "yes" icon.
            itemAccountPickBinding.ivIcon.setImageResource(TextUtils.isEmpty(o.getToken()) ? R.mipmap.ic_account_pick_no : R.mipmap.ic_account_pick_yes);

        }
    };


    public AccountPickDialog(@NonNull @NotNull Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void iniData() {
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_account_pick;
    }

    @Override
    public void onBindClink(View v) {
        // Every bound click, whatever the view, closes the dialog.
        dismiss();
    }

    /**
     * 添加数据
     */
    public AccountPickDialog setData(List<AccountsPickBean> list) {
        // Replaces the whole list. LiveData.setValue must be called on the main thread.
        listAccountsPickBean.setValue(list);
        return this;
    }

    /**
     * 添加选择回调
     */
    public AccountPickDialog setOnAccountPickCallBack(OnAccountPickCallBack onAccountPickCallBack) {
        this.onAccountPickCallBack = onAccountPickCallBack;
        return this;
    }


    /**
     * 添加头部主标题
     */
    public AccountPickDialog setTitleFirst(String title) {
        mTitleFirst.setValue(title);
        return this;
    }

    /**
     * 添加头部副标题
     */
    public AccountPickDialog setTitleSecond(String title) {
        this.title.setValue(title);
        return this;
    }


}
