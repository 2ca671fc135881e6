/*
 * Backs the "me" profile screen: it holds the current user's profile, a loading flag and a menu
 * list from the server, and sends clicks on the screen's views to other activities. loadUserData
 * is the main refresh path. It calls expendPayOrder, fetches "/user", copies the name, visitor
 * flag and avatar into the stored login user, and then requests the app menu. It runs on refresh,
 * after a payment succeeds, and on some bus events, which registerRxBus subscribes to. A menu item
 * opens its jump URL in a web-view container, unless the account is a guest or the URL does not
 * start with "http" or "www".
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.AppMeunBean;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.MyCoinActivity;
import com.lanvarix.ataoxinli.ui.activity.MyDiamondActivity;
import com.lanvarix.ataoxinli.ui.activity.MyRecordActivity;
import com.lanvarix.ataoxinli.ui.activity.PictureFrameActivity;
import com.lanvarix.ataoxinli.ui.activity.SettingActivity;
import com.lanvarix.ataoxinli.ui.fragment.BaseWebViewFragment;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.module.base.bus.RxBus;
import com.module.base.callback.ItemClick;
import com.module.base.manager.AppManager;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class MeViewModel extends MePayListViewModel {

    /**
     * Latest profile shown on screen. It is replaced by "/user" results and by login payloads from
     * bus events, and applyPictureFrame edits it in place.
     */
    public MutableLiveData<MeDataBean> userData = new MutableLiveData<>();
    /**
     * Starts true, and only onLoadFinished sets it false, after a "/user" result or on enter type
     * 9.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);
    /**
     * Replaced as a whole by each successful loadAppMenu result.
     */
    public ObservableList<AppMeunBean> menuItems = new ObservableArrayList<>();
    public OnItemBind menuItemBinding = (OnItemBind<AppMeunBean>) (itemBinding, position, bean) -> bindMenuItem(itemBinding, position, bean);

    public MeViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Dispatches bus events by enter type, and any type not listed is ignored. Types 8 and 11 may
     * show a login payload at once and then reload. Type 9 reloads and clears the loading flag.
     * Type 7 applies a picture frame taken from the payload.
     */
    private void onPayResultEvent(RxBusCommonBean event) {

        switch (event.getEnterType()) {
            case 8:
            case 11:
                // The payload is optional; without a LoginUserBean, only the reload below runs.
                if (event.getObj() != null && event.getObj() instanceof LoginUserBean) {
                    LoginUserBean loginBean = (LoginUserBean) event.getObj();
                    MeDataBean meData = new MeDataBean(loginBean);
                    userData.setValue(meData);
                }
                // Reloads whether or not a payload was shown, so server data replaces the
                // temporary profile built from the login bean.
                loadUserData();
                break;
            case 9:
                loadUserData();
                // Clears the flag at once rather than waiting for the request started just above;
                // its result clears it again.
                onLoadFinished();
                break;
            case 7:
                MyPictureFrameListBean pictureFrameListBean = (MyPictureFrameListBean) event.getObj();
                applyPictureFrame(pictureFrameListBean);
                break;
        }
    }

    public final void onLoadFinished() {
        isLoading.setValue(false);
    }

    /**
     * Each menu row uses item_meun under variable id 2, and gets a click handler as extra 4 that
     * captures this row's bean.
     */
    private void bindMenuItem(ItemBinding<Object> itemBinding, int position, AppMeunBean bean) {
        itemBinding.set(2, R.layout.item_meun);
        itemBinding.bindExtra(4, new ItemClick() {
            @Override
            public void onItemChildClick(View view) {
                super.onItemChildClick(view);
            }

            @Override
            public void onItemClick() {

                // Guests are sent to login instead of following the menu link.
                if (AccountManager.getInstance().isGuest()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // A URL beginning "https" passes because it starts with "http", and so does one
                // beginning "www". A null bean, an empty URL or any other prefix only shows a
                // toast.
                if (bean == null || TextUtils.isEmpty(bean.getJumpUrl()) || !(bean.getJumpUrl().startsWith("http") || bean.getJumpUrl().startsWith("www"))) {
                    ToastUtils.showShort(R.string.jump_not_supported);
                    return;
                }
                // The web-view fragment receives the menu name and URL under the keys "webtitle"
                // and "webUrl".
                Bundle bundle = new Bundle();
                bundle.putString("webtitle", bean.getMenuName());
                bundle.putString("webUrl", bean.getJumpUrl());
                startContainerActivity(BaseWebViewFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onItemLongClick() {

            }

        });
    }

    /**
     * Runs the base refresh first, then reloads the profile and menu.
     */
    @Override
    public void onRefresh(boolean isSetNull) {
        super.onRefresh(isSetNull);
        loadUserData();
    }

    @Override
    public void onPaySucceeded() {
        super.onPaySucceeded();
        loadUserData();
    }

    /**
     * Sends the frame's avatar code as "itemCode" to "/user/wear"; bean must be non-null. On
     * success it updates the shown avatar path, closes PictureFrameActivity and dismisses the
     * dialog. On error it only dismisses the dialog.
     */
    public final void applyPictureFrame(MyPictureFrameListBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemCode", bean.getAvatarCode());
        RetrofitClient.getInstance().requestWithParams(mContext, 5, "/user/wear", map, new ApiCallBack<String>() {

            @Override
            public void onResult(String data) {

                MeDataBean meData = userData.getValue();
                if (meData != null) {
                    meData.setAvatarPath(bean.getImgPath());
                }
                // Sets the same object back so observers are notified of the in-place avatar
                // change.
                userData.setValue(meData);

                AppManager.getInstance().finishActivity(PictureFrameActivity.class);

                dismissDialog();
            }

            @Override
            public void onError(String code, String errMsg) {

                dismissDialog();
            }
        });
    }

    /**
     * Clears the menu and fills it with the server list only on success; on error the current
     * items stay.
     */
    public final void loadAppMenu() {
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "sys/appMenuList", new ApiCallBack<List<AppMeunBean>>() {

            @Override
            public void onResult(List<AppMeunBean> dataList) {

                menuItems.clear();
                menuItems.addAll(dataList);
            }

            @Override
            public void onError(String code, String errMsg) {

            }
        });
    }

    /**
     * Opens the customer-service URL from the saved init params with an ACTION_VIEW intent.
     */
    public void openCustomerService() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String url = SPUtil.getInitParams(mContext).getCustomerServiceUrl();
        intent.setData(Uri.parse(url));
        mContext.startActivity(intent);
    }

    /**
     * Does nothing until a profile has loaded. true opens MyCoinActivity with the gold value under
     * "key_coin"; false opens MyDiamondActivity with the diamond value under "KEY_DIAMON".
     */
    public void openAssetDetail(boolean isGold) {

        if (userData.getValue() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String goldKey = isGold ? "key_coin" : "KEY_DIAMON";
        MeDataBean bean = userData.getValue();
        Object value = isGold ? bean.getGold() : bean.getDiamond();
        bundle.putString(goldKey, (String) value);
        Class activity = isGold ? MyCoinActivity.class : MyDiamondActivity.class;
        startActivity(activity, bundle);
    }

    /**
     * Calls expendPayOrder before fetching the profile. A non-null result is published and
     * mirrored into the account store, while a null result only clears the loading flag.
     */
    public void loadUserData() {

        expendPayOrder();
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/user", new ApiCallBack<MeDataBean>() {

            @Override
            public void onResult(MeDataBean info) {
                if (info != null) {
                    finishLoading();
                    userData.setValue(info);
                    //同时更改用户登录信息
                    LoginUserBean loginBean = AccountManager.getInstance().getUser();
                    loginBean.setUserName(info.getUserName());
                    loginBean.setIfVisitor(info.isVisitor());
                    loginBean.setAvatar(info.getAvatar());
                    AccountManager.getInstance().updateUser(loginBean);
                }
                onLoadFinished();
            }

            @Override
            public void onError(String code, String errMsg) {
                showToast(errMsg);
                finishLoading();
            }
        });

        // The menu request is started right after the profile request, without waiting for its
        // result.
        loadAppMenu();
    }

    @Override
    public void onBindClick(int id) {

        if (id == R.id.tv_login) {
            startActivity(LoginActivity.class);
        } else if (id == R.id.view_coin) {
            openAssetDetail(true);
        } else if (id == R.id.view_shell) {
            openAssetDetail(false);
        } else if (id == R.id.view_bind_phone) {

            // Opens the login screen with page action 13 under "key_pageaction".
            Bundle bundle = new Bundle();
            bundle.putInt("key_pageaction", 13);
            startActivity(LoginActivity.class, bundle);
        } else if (id == R.id.tv_my_collect) {

            // MyRecordActivity is opened with IS_COLLECT true here and false for tv_has_buy.
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_COLLECT", true);
            startActivity(MyRecordActivity.class, bundle);
        } else if (id == R.id.tv_has_buy) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_COLLECT", false);
            startActivity(MyRecordActivity.class, bundle);
        } else if (id == R.id.tv_my_dress) {

            startActivity(PictureFrameActivity.class);
        } else if (id == R.id.tv_customer) {
            openCustomerService();
        } else if (id == R.id.tv_setting) {
            startActivity(SettingActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Adds a subscription for RxBusCommonBean events on top of the base registrations, and
        // routes each event to onPayResultEvent.
        RxBus.getInstance().register(this, RxBusCommonBean.class, event -> onPayResultEvent(event));
    }
}
