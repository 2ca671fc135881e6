/*
 * Shows a nine-type test result whose content may need a paid unlock. loadResult posts
 * personalityId, sets needPayment only when the result is chargeable and unpaid, publishes the
 * result and replaces the score rows. Tapping the price asks for confirmation. The article is then
 * paid with diamonds if the balance covers the price; otherwise PayDialog opens, and its finish
 * callback reloads the whole result. A successful payment only sets needPayment to false and does
 * not reload the rest.
 */
package com.lanvarix.ataoxinli.ui.view.result;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.NineResultBean;
import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;
import com.lanvarix.ataoxinli.databinding.ItemNineScoreBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.view.BaseStateViewModel;
import com.lanvarix.ataoxinli.widget.LocalWebViewHelper;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.PayDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 功能：九型测试结果界面ViewModel
 */

public class NineResultViewModel extends BaseStateViewModel {


    public MutableLiveData<NineResultBean> resultData = new MutableLiveData<>();
    /**
     * Starts true and keeps that value until the first load computes it from the result.
     */
    public MutableLiveData<Boolean> needPayment = new MutableLiveData<>(true);
    //    分数列表
    public ObservableArrayList<ScoreListBean> scoreList = new ObservableArrayList<>();

    /**
     * Must be set before loadResult; reloads after a top-up reuse the same value.
     */
    public int personalityId;
    /**
     * Only cleared in onDestroy, and it may still be null at that point.
     */
    public LocalWebViewHelper webViewHelper;


    public NineResultViewModel(@NonNull Application application) {
        super(application);
    }

    public OnItemBind<ScoreListBean> scoreItemBinding = (itemBinding, position, item) -> itemBinding.set(1, R.layout.item_nine_score);

    //    分数适配器，按序号设置进度条颜色
    public BindingRecyclerViewAdapter<ScoreListBean> scoreAdapter = new BindingRecyclerViewAdapter<ScoreListBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes,
                                  int position, ScoreListBean item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemNineScoreBinding scoreBinding = (ItemNineScoreBinding) binding;
            // The bar's maximum is the item's total score and its progress is the integer score;
            // for example, 18 of 30 fills 60 percent.
            scoreBinding.progressScore.setMax(item.getTotalScore());
            scoreBinding.progressScore.setProgress(item.getIntScore());
            scoreBinding.progressScore.setProgressColor(Color.parseColor(getProgressColor(item.getIndex())));
        }

        // Indexes 1 to 9 each get their own colour, and any other index, such as 0, falls back to
        // a single default colour.
        public final String getProgressColor(int index) {
            switch (index) {
                case 1:
                    return "#676FA2";
                case 2:
                    return "#FA6D5F";
                case 3:
                    return "#DEBB6B";
                case 4:
                    return "#76DDD1";
                case 5:
                    return "#3C539C";
                case 6:
                    return "#8B67B1";
                case 7:
                    return "#FFA354";
                case 8:
                    return "#3A79AC";
                case 9:
                    return "#60BC62";
                default:
                    return "#F5F5F5";
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webViewHelper != null)
            webViewHelper.clear();
    }

    private void reloadResult() {
        loadResult();
    }

    public void loadResult() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("personalityId", personalityId);
        RetrofitClient.getInstance().requestWithParams(mContext, 3
                , "/taoxinli/personality/record", params, new ApiCallBack<NineResultBean>() {
            @Override
            public void onResult(NineResultBean data) {
                showContent();

                // For example, chargeable and unpaid gives true, chargeable and paid gives false,
                // and a result that is not chargeable always gives false.
                needPayment.setValue(data.isChargeabled() && !data.isPaymented());
                resultData.setValue(data);
                // A reload after topping up replaces the scores shown.
                scoreList.clear();
                // Clearing first means a reload after topping up shows only the new scores.
                scoreList.addAll(data.getScoreList());
            }

            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void onBindClick(int viewID) {
        super.onBindClick(viewID);
        if (viewID == R.id.tv_article_price) {
            showBuyDialog();
        }
    }


    public final void showBuyDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(mContext);
        // The price is formatted into the buy_article_tips string, so resultData must already be
        // loaded.
        dialog.setTitle(mContext.getString(R.string.buy_article_tips,resultData.getValue().getPrice()))
                .setDialogBtnOnClick((view, popupView) -> onPayConfirm(dialog,view, popupView))
                .show();
    }

    private void onPayConfirm(ConfirmDialog dialog,View view, BasePopupView popupView) {
        //购买文章
        if (resultData.getValue().getDiamond() >=  resultData.getValue().getPrice()) {
            payArticle();
        } else {
            showToast(R.string.no_money);
            openPayDialog(this);
        }
        dialog.dismiss();
    }

    /**
     * Lets the anonymous callback in payArticle reach showPayDialog on the given model.
     */
    private static void openPayDialog(NineResultViewModel model){
        model.showPayDialog();
    }

    public void payArticle() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The id comes from the loaded result, not from the personalityId field.
        params.put("personalityId", resultData.getValue().getPersonalityId());
        RetrofitClient.getInstance().requestWithParams(mContext, 3, "/taoxinli/personality/payment", params, new ApiCallBack<Boolean>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
                // Code 108 opens the top-up dialog after the message is shown. A true result
                // clears needPayment, while a false one only closes the progress dialog.
                if (code.equals("108")) {
                    openPayDialog(NineResultViewModel.this);
                }
            }

            @Override
            public void onResult(Boolean data) {
                dismissDialog();
                if (data) {
                    needPayment.setValue(false);
                    showToast(getString(R.string.toast_pay_success));
                }
            }
        });
    }

    public final void showPayDialog() {
        // The balance shown comes from the last load, and the reload after the dialog finishes
        // refreshes balance, payment state and scores together.
        PayDialog payDialog = new PayDialog(mContext, resultData.getValue().getDiamond());
        payDialog.setPayFinishCallBack(() -> reloadResult());
        payDialog.show();
    }
}
