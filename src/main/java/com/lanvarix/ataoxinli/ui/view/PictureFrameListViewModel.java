/*
 * Lists the avatar frames the server offers and lets the user exchange one after confirming. Each
 * refresh requests the whole item list, appends one blank entry and hands the result to the base
 * list. itemBinding gives each row a click handler and marks the last row. Clicking a row or its
 * button shows a confirm dialog whose text depends on the frame's validity, and confirming sends
 * the exchange request. A successful exchange calls the onExchanged hook and posts event type 11,
 * while status 108 opens a PayDialog.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.PictureFrameListBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.PayDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseListViewVM;
import com.module.base.bus.RxBus;
import com.module.base.callback.IDialogOnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

/**
 * 头像框列表
 */
public class PictureFrameListViewModel extends BaseListViewVM<PictureFrameListBean> {

    /**
     * Amount handed to PayDialog when an exchange fails with status 108. Nothing in this class
     * sets it, so it stays 0 unless assigned from outside.
     */
    public int payAmount = 0;

    public PictureFrameListViewModel(@NonNull @NotNull Application application) {
        super(application);

    }

    @Override
    public void onRefresh(boolean isRefresh) {
        // isRefresh is ignored, so every call reloads the full list.
        loadFrameList();
    }

    @Override
    public void onItemClick(int position, PictureFrameListBean data) {
        showExchangeConfirm(data);
    }

    //item的关联点击
    private void onExchangeClick(PictureFrameListBean data, View v) {
        showExchangeConfirm(data);
    }

    public final void showExchangeConfirm(PictureFrameListBean data){
        String s = "";
        // A validity time of -1 uses the permanent wording with only the title. Any other value,
        // for example 30, is formatted together with the title into the timed wording.
        if (data.getValidityTime() == -1){
            s = mContext.getString(R.string.pay_picture_frame_forever,data.getItemTitle());
        }else {
            s = mContext.getString(R.string.pay_picture_frame,data.getItemTitle(),data.getValidityTime());
        }
        new ConfirmDialog(mContext)
                .setTitle(s)
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onClick(View v, BasePopupView basePopupView) {
                        exchangeFrame(data.getItemCode());
                        basePopupView.dismiss();
                    }
                })
                .show();
    }

    /**
     * Empty hook run after a successful exchange, before the event is posted, so a subclass can
     * override it.
     */
    public void onExchanged(){}

    public final void exchangeFrame(String code){
        showDialog();

        Map<String,Object> map = new HashMap<>();
        map.put("itemCode",code);
        // Request type 3 to /user/payment, sending only the item code.
        RetrofitClient.getInstance().requestWithParams(mContext, 3, "/user/payment", map, new ApiCallBack<String>() {
            @Override
            public void onResult(String map) {
                dismissDialog();
                showToast(getString(R.string.toast_exchange_success));
                onExchanged();
                RxBus.getDefault().post(new RxBusCommonBean(11));
            }

            @Override
            public void onError(String status, String msg) {
                dismissDialog();
                // The server message is shown for every error. Status 108 also opens a PayDialog
                // whose finish callback does nothing.
                showToast(msg);
                if (status.equals("108")){
                    PayDialog dialog = new PayDialog(mContext,payAmount);
                    dialog.setPayFinishCallBack(new PayDialog.PayFinishCallBack() {
                                @Override
                                public void onPayFinishCallBack() {

                                }
                            });
                    dialog.show();
                }
            }
        });
    }

    /**
     * 获取头像框
     */
    public void loadFrameList(){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("itemType","0");

        RetrofitClient.getInstance().requestWithParams(mContext, 4, "/sys/itemList", hashMap, new ApiCallBack<List<PictureFrameListBean>>() {
            @Override
            public void onResult(List<PictureFrameListBean> bean) {
                // One blank bean is appended after the server items, so the list always has one
                // more row than the response. This requires the returned list to be non-null and
                // modifiable.
                bean.add(new PictureFrameListBean());
                setListData(bean);
            }

            @Override
            public void onError(String status, String msg) {
                showErrorView(msg);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_picture_frame;
    }

    @Override
    public int getItemViewType(int pos) {
        // Every row uses view type 1, the same key itemBinding registers for the frame layout.
        return 1;
    }

    @Override
    public int getVariableId(int viewType) {
        return 5;
    }

    @Override
    public boolean isItemEnabled(int pos, PictureFrameListBean bean) {
        return false;
    }

    public OnItemBind<PictureFrameListBean> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(1, R.layout.item_picture_frame);
        itemBinding.bindExtra(BR.itemClick, (View.OnClickListener) view -> onExchangeClick(item,view));
        // isLast is true only for the final row, which after loading is the appended blank bean.
        itemBinding.bindExtra(BR.isLast, position == items.size() - 1);
    };
}
