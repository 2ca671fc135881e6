/*
 * Shows the saved accounts as a list and lets the user switch to one or delete one. Tapping a row
 * moves the selected mark to it and keeps the old selection in lastPosition. If the tapped user
 * code differs from the signed-in user's, the row's stored token is used to log in. On success the
 * current user is cleared, every other activity is closed, and LoginActivity opens with the
 * returned user. Error code 402 opens a dialog whose cancel button puts the mark back.
 * Long-pressing any row except the signed-in account asks before deleting it and saving the
 * shorter list.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.databinding.ItemSwitchAccountBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.SwitchAccountActivity;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseViewModel;
import com.module.base.callback.ItemClick;
import com.module.base.manager.AppManager;
import com.module.base.utils.JsonUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

/**
 * 功能：切换账号
 */

public class SwitchAccountViewModel extends BaseViewModel {


    //    账号列表
    public MutableLiveData<List<LoginUserBean>> accountList = new MutableLiveData<>();
    /**
     * Index of the row that shows the selected mark. The adapter reads it on every bind, and it
     * starts at 0, so the first row is marked until another row is tapped.
     */
    public MutableLiveData<Integer> currentPosition = new MutableLiveData<>(0);
    //    上一次选中的位置，取消切换时恢复
    public MutableLiveData<Integer> lastPosition = new MutableLiveData<>(-1);

    public SwitchAccountViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


    //    bind adapter
    public OnItemBind<LoginUserBean> itemBinding = new OnItemBind<LoginUserBean>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, LoginUserBean o) {
            // set item type
            itemBinding.set(1, R.layout.item_switch_account);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                public void onItemClick() {
                    // A tap is ignored when its position equals lastPosition; because lastPosition
                    // starts at -1, the first tap always passes. The previous selection is saved
                    // first so that cancelling the 402 dialog can restore it.
                    if(lastPosition.getValue()==position)return;
                    lastPosition.setValue(currentPosition.getValue());
                    // Setting currentPosition alone does not redraw anything; the full refresh
                    // rebinds every row so onBindBinding moves the mark.
                    currentPosition.setValue(position);
                    //刷新适配器展示
                    adapter.notifyDataSetChanged();

                    // 当前账号和点击的不是同一个,那么需要发请求使用token进行登录来切换账号
                    if(!AccountManager.getInstance().getUser().getUserCode().equals(o.getUserCode())) {
                        // The mark moves before the server answers, and on an error other than 402
                        // only a toast is shown, so the mark stays on the tapped row.
                        loginWithToken(o);
                    }
                }

                @Override
                public void onItemLongClick() {
                    //需要删除账号
                    if(AccountManager.getInstance().getUser().getUserCode().equals(o.getUserCode()))return;
                    // Deletion happens only from the confirm dialog's button callback, not
                    // directly from the long press.
                    confirmDelete(position);
                }
            });

        }
    };

    //    bind adapter
    public BindingRecyclerViewAdapter<LoginUserBean> adapter = new BindingRecyclerViewAdapter<LoginUserBean>(){
        @Override
        public void onBindBinding(
                @NonNull ViewDataBinding binding, int bindingVariable, int layoutRes,
                int position, LoginUserBean o
        ) {
            // The base binding sets the item variables first, then ivSelected is shown only on the
            // row whose position equals currentPosition.
            super.onBindBinding(binding, bindingVariable, layoutRes, position, o);
            ((ItemSwitchAccountBinding)binding).ivSelected.
                    setVisibility(currentPosition.getValue()==position?View.VISIBLE:View.GONE);
        }
    };

    public final void confirmDelete(int position) {
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        // The position is captured when the dialog opens and is used unchanged when the callback
        // runs.
        dialog.setTitle(getString(R.string.toast_switch_account_del))
                .setDialogBtnOnClick((view, popupView) -> deleteAccount(position, view, popupView))
                .show();
    }

    //删除该用户
    private void deleteAccount(int position,View view, BasePopupView popupView) {
        // The list held by accountList is changed in place and no new value is set, so LiveData
        // observers are not told and the adapter has to be refreshed by hand.
        accountList.getValue().remove(position);
        adapter.notifyDataSetChanged();

        // The remaining accounts are serialized to JSON and handed to AccountManager.saveUserList.
        AccountManager.getInstance().saveUserList(
                JsonUtils.get().parseObj2Json(accountList.getValue()));
        popupView.dismiss();
    }

    /**
     * Opened when loginWithToken gets code 402; both of its buttons are routed to
     * onLogoutDialogClick.
     */
    public void showExpiredDialog(String msg) {
        new ConfirmDialog(mContext, false)
                .setTitle(msg).setCancelState()
                .setDialogBtnOnClick((view, popupView) ->
                        onLogoutDialogClick(view, popupView))
                .show();
    }

    /*
     * 切换界面，退出
     * */
    @Override
    public void onBindClick(int viewID) {
        super.onBindClick(viewID);
        // Any bound click on this screen, whatever its id, logs out and opens the login page with
        // no user to pass on.
        logoutAndGoToLogin(false,null);
    }

    public final void loginWithToken(LoginUserBean bean){
        // Signs in with the tapped account's stored user id and token; the callback decides what
        // happens next.
        ApiManagementUtils.loginWithToken(mContext, bean.getUserId(), bean.getTaoluToken(), new ApiCallBack<LoginUserBean>() {
            @Override
            public void onResult(LoginUserBean data) {
//                切换账号成功
                logoutAndGoToLogin(true,data);
            }

            @Override
            public void onError(String code, String msg) {
                // Code 402 gets the dialog that lets the user undo the selection or log out; every
                // other code only shows its message.
                if ("402".equals(code)) {
                    showExpiredDialog(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }


    /*
     * 退出登录,跳转登陆页面,关闭所有页面
     * */
    public final void logoutAndGoToLogin(boolean switchSuccess,LoginUserBean bean) {
        /*
         * 三件事，关闭所有页面，清空之前帐号的登录信息，跳转至登录界面
         * */
        //关闭所有页面
        AppManager.getAppManager().finishAllActivityExcept((SwitchAccountActivity) mContext);
        //清空原账号的信息
        AccountManager.getInstance().clearUser();
        //跳转至登录页
        if(switchSuccess){
            // After a successful switch, the returned user is passed to LoginActivity under
            // key_parcelable; a plain logout starts it with no extras.
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_parcelable",bean);
            startActivity(LoginActivity.class, bundle);
        }else {
            startActivity(LoginActivity.class);
        }
        // This screen closes last because finishAllActivityExcept spared it; the cast there
        // requires mContext to be a SwitchAccountActivity.
        finish();
    }

    private void onLogoutDialogClick(View view, BasePopupView popupView) {
        // Cancel restores the mark and keeps the user on this screen, and any other button logs
        // out. For example, with the mark on 0 and row 2 tapped, lastPosition is 0 and
        // currentPosition is 2; cancel moves the mark back to 0.
        if(view.getId() == R.id.tv_cancel){
            currentPosition.setValue(lastPosition.getValue());
            adapter.notifyDataSetChanged();
            popupView.dismiss();
        }else {
            logoutAndGoToLogin(false,null);
        }
    }
}
