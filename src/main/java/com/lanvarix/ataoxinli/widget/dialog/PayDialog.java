/*
 * Shows a bottom list of purchasable items in a three-column grid, with the surplus value given at
 * construction. Opening starts a refresh whose request lazily creates one PayMethodUtils and loads
 * the list through it. Tapping an item asks that helper for a pay channel. Its success callback
 * reports to the finish callback and closes the dialog.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.PayDiamondBean;
import com.lanvarix.ataoxinli.callback.PayListCallBack;
import com.lanvarix.ataoxinli.databinding.DialogPayBinding;
import com.lanvarix.ataoxinli.utils.pay.PayMethodUtils;
import com.module.base.base.BaseActivity;
import com.module.base.base.dialog.BaseBttomListDialog;
import com.module.base.widget.MyItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PayDialog extends BaseBttomListDialog<PayDiamondBean, DialogPayBinding> {

    public MutableLiveData<Integer> surplus;

    public PayFinishCallBack mPayFinishCallBack;
    /**
     * Created on the first onRequest and reused afterwards, so requestPayList and item taps depend
     * on a request having run first.
     */
    private PayMethodUtils mPayMethodUtils;

    public PayDialog(@NonNull @NotNull Context context, int surplus) {
        super(context);
        this.surplus = new MutableLiveData<>();
        this.surplus.setValue(surplus);
    }

    @Override
    public void iniData() {
        // Starts a refresh right away and keeps load-more closed, since the list is not paged.
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setAlwaysCloseLoadMore();
    }

    /**
     * 初始化自己的样式
     */
    @Override
    public void init() {
        // The base setup runs first. The list is then laid out three items per row, with the
        // decoration's horizontal spacing set to 10.
        super.init();
        MyItemDecoration myItemDecoration = new MyItemDecoration(mContext);
        myItemDecoration.setWholeHorizontal(10);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.addItemDecoration(myItemDecoration);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    /**
     * initItemLayout
     *
     * @param viewType viewType
     * @return item layout id
     */
    @Override
    public int initItemLayout(int viewType) {
        return R.layout.item_diamond_pay;
    }

    /**
     * 绑定的item变量
     *
     * @param viewType viewType
     * @return int
     */
    @Override
    public int bindItemBR(int viewType) {
        return 1;
    }

    /**
     * 绑定的点击事件
     *
     * @param viewType viewType
     * @return int
     */
    @Override
    public int bindListener(int viewType) {
        return BR.itemClick;
    }

    /**
     * 简单的item点击事件  position - item点击的位置
     *
     * @param position position
     * @param item     T
     */
    @Override
    public void onItemOnClick(int position, PayDiamondBean item) {
        // A tap starts a purchase for that item rather than selecting it; the position is unused.
        requestPayPickList(item);
    }

    @Override
    public boolean onItemOnLongClick(int position, PayDiamondBean item) {
        return false;
    }

    @Override
    public boolean enableDrag() {
        return false;
    }

    @Override
    public void onRequest(boolean isRefresh) {
        // Building the helper once keeps a single success callback across refreshes, instead of
        // registering a new one per pull.
        if(mPayMethodUtils == null) {
            mPayMethodUtils = new PayMethodUtils(mContext);
            mPayMethodUtils.setPaySuccessCallback(new PayMethodUtils.PaySuccessCallback() {
                @Override
                public void onPaySuccess() {
                    if (mPayFinishCallBack != null) {
                        mPayFinishCallBack.onPayFinishCallBack();
                    }
                    dismiss();
                }
            });
        }
        requestPayList();
    }

    public void requestPayList() {
        // Results go to the list on the UI thread through the activity, so mContext must be a
        // BaseActivity or the cast throws. The IAP flag is ignored, and errors show their message
        // in the error view.
        mPayMethodUtils.requestPayList(new PayListCallBack() {
            @Override
            public void onSuccess(boolean isIapEnable, List<PayDiamondBean> payDiamondBeanList) {
                ((BaseActivity) mContext).runOnUiThread(() -> setListData(payDiamondBeanList));
            }

            @Override
            public void onError(String code, String msg) {
                showErrorView(msg);
            }
        });
    }

    private void requestPayPickList(PayDiamondBean payDiamondBean) {
        // Nothing is passed as the second argument. The dialog closes only from the success
        // callback set in onRequest.
        mPayMethodUtils.requestPayChannel(payDiamondBean, null);
    }

    @Override
    public void onBindClink(View v) {

    }

    /**
     * Unlike the other setters here, this one returns nothing, so it cannot be chained.
     */
    public void setPayFinishCallBack(PayFinishCallBack payFinishCallBack) {
        this.mPayFinishCallBack = payFinishCallBack;
    }

    /**
     * PayFinishCallBack
     */
    public interface PayFinishCallBack {
        void onPayFinishCallBack();
    }

}
