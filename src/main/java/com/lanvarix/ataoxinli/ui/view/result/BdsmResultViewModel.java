/*
 * Loads a test result and, when the server asks for it, offers a jump through SideBHelper.
 * loadResult shows the loading state and posts the id as personalityId to the record path. On
 * success it switches to content, publishes the bean, and appends its scores to scoreList for the
 * item_bdsm_score rows. It then opens the invite dialog if isIfJump is true, and a failure shows
 * the error state. The helper is created once, reused, and released in onDestroy.
 */
package com.lanvarix.ataoxinli.ui.view.result;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BdsmResultBean;
import com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean;
import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;
import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.view.BaseStateViewModel;
import com.lanvarix.ataoxinli.utils.JumpToUtils;
import com.lanvarix.ataoxinli.widget.SideBHelper;
import com.module.base.manager.AppManager;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 功能：BDSM测试结果界面ViewModel
 */

public class BdsmResultViewModel extends BaseStateViewModel {


    public MutableLiveData<BdsmResultBean> resultData = new MutableLiveData<>();
    //    分数列表
    public ObservableArrayList<ScoreListBean> scoreList = new ObservableArrayList<>();
    //    分数BindingItem
    public OnItemBind<ScoreListBean> scoreItemBinding = (itemBinding, position, o) -> itemBinding.set(1, R.layout.item_bdsm_score);
    /**
     * Created lazily by showInviteDialog and cleared and nulled in onDestroy.
     */
    public SideBHelper sideBHelper;

    public BdsmResultViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadResult(int exerciseId) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("personalityId", exerciseId);
        RetrofitClient.getInstance().requestWithParams(mContext, 3
                , "/taoxinli/personality/record", params, new ApiCallBack<BdsmResultBean>() {
            @Override
            public void onResult(BdsmResultBean data) {
                 showContent();
                resultData.setValue(data);
                // addAll appends to the observable list, which updates the bound score rows
                // without any adapter call.
                scoreList.addAll(data.getScoreList());
                //是否需要跳转到B端，若是，则弹窗提示跳转。
                if(data.isIfJump()){
                    showInviteDialog(data.getInviteVO());
                }
            }

            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }
        });
    }


    public final void showInviteDialog(InviteInfoBean inviteVO) {
        if (sideBHelper==null) {
            sideBHelper = new SideBHelper(mContext);
        }
        // The callback is replaced on every call, so only the outcome of the latest invite is
        // handled.
        sideBHelper.setJumpCallBack(new SideBHelper.JumpCallBack() {
            @Override
            public void onFail(String data) {
                showToast(data);
            }
            @Override
            public void onSuccess(UrlPickBean data) {
                // On success the target is opened, then MainActivity and this screen are closed;
                // cancelling does nothing.
                JumpToUtils.jumpToSideB(mContext,data);
                AppManager.getAppManager()
                        .finishActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        sideBHelper.startShowDialog(inviteVO);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing and nulling the helper means a later showInviteDialog call builds a fresh one.
        if(sideBHelper!=null){
            sideBHelper.clear();
            sideBHelper = null;
        }
    }
}
