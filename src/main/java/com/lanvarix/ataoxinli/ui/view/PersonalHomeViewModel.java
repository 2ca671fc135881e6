/*
 * Backs the personal profile screen. It loads the current user's data at construction, lets the
 * user pick and crop one avatar image, and saves nickname, avatar and worn frame code in one
 * request. Saving starts from the save click: with no newly picked photo it sends the profile at
 * once, otherwise it uploads the cropped image first and saves with the returned path. A frame
 * picked elsewhere arrives as an RxBus event of type 7 and updates avatarCode and avatarPath, and
 * a successful save posts event type 11. MyCredentialProvider turns an upload token into COS
 * session credentials.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.bean.httpbean.MyPictureFrameListBean;
import com.lanvarix.ataoxinli.bean.httpbean.UploadTokenTXBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.ApiManagementUtils;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.PersonalHomeActivity;
import com.lanvarix.ataoxinli.ui.activity.PictureFrameActivity;
import com.lanvarix.ataoxinli.upload.UploadBaseViewModel;
import com.lanvarix.ataoxinli.upload.UploadCallback;
import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.module.base.base.BaseActivity;
import com.module.base.bus.RxBus;
import com.module.base.imageloader.GlideImageEngine;
import com.module.base.utils.ToastUtils;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 修改个人信息
 */
public class PersonalHomeViewModel extends UploadBaseViewModel {

    //用户数据
    public MutableLiveData<MeDataBean> meData = new MutableLiveData<>();
    //当前选择的头像
    public MutableLiveData<Photo> selectedPhoto = new MutableLiveData<>();
    //生效的头像佩戴code
    public MutableLiveData<String> avatarCode = new MutableLiveData<>();
    //昵称
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    //头像地址
    public MutableLiveData<String> avatarPath = new MutableLiveData<>();

    public PersonalHomeViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The profile request starts as soon as the view model exists, and its result fills
        // meData, nickName and avatarPath.
        loadUserInfo();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        RxBus.getDefault().subscribe(this, RxBusCommonBean.class, commonBean -> {
            // Type 7 events must carry a MyPictureFrameListBean, since the object is cast without
            // a check. Its code and image replace the frame shown here, but they only reach the
            // server when the profile is saved.
            if (commonBean.getEnterType() == 7) {
                MyPictureFrameListBean myPictureFrameListBean = (MyPictureFrameListBean) commonBean.getObj();
                avatarCode.setValue(myPictureFrameListBean.getAvatarCode());
                avatarPath.setValue(myPictureFrameListBean.getImgPath());
            }
        });
    }

    public final void onAvatarClick() {
        openAlbum();
    }

    public final void openAlbum() {
        // The cast means this view model must be used from PersonalHomeActivity. The album allows
        // one photo, requires cropping and starts with request code 9.
        EasyPhotos.createAlbum( (PersonalHomeActivity)mContext, true, false, GlideImageEngine.getInstance())
                 .setFileProviderAuthority(SystemUtil.getAppPackageName()+".fileProvider")
                 .setCount(1)
                 .setCrop(true)
                 .setPuzzleMenu(false)
                 .setCleanMenu(false)
                 .start(9);
    }

    //修改个人信息时需要判断头像有没有更换
    public final void uploadAvatar() {
        // Upload is refused with a toast when no photo has been picked.
        if (selectedPhoto.getValue() == null) {
            showToast(R.string.toast_save_head);
        } else {
            showDialog();
            // Uploads the cropped image, not the original, under the avatar type.
            upload(selectedPhoto.getValue().getCropUri(), "avatar", new UploadCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(List<String> filePath) {
                    // Only the first returned path is used as the avatar, and a null list counts
                    // as a failed upload.
                    if (filePath != null) {
                        saveAvatar(PersonalHomeViewModel.this, filePath.get(0));
                    } else {
                        dismissDialog();
                        showToast(getString(R.string.up_upload_fail));
                    }
                }

                @Override
                public void onFail(String message) {
                    dismissDialog();
                    ((BaseActivity)mContext).runOnUiThread(() -> {
                        dismissDialog();
                        showToast(getString(R.string.up_upload_fail));
                    });
                }

                @Override
                public void onCancel() {
                    dismissDialog();
                }
            });
        }
    }

    //根据上传凭证提供COS临时密钥
    public static class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        /**
         * Must be assigned before the COS client asks for credentials, because fetchNewCredentials
         * reads every field from it.
         */
        public UploadTokenTXBean tokenBean;

        @Override
        public QCloudLifecycleCredentials fetchNewCredentials() {
            // Builds fresh session credentials from the token's secret id, key, session token and
            // validity window each time the base class asks for new ones.
            return new SessionQCloudCredentials(
                    tokenBean.getSecretId(),
                    tokenBean.getSecretKey(),
                    tokenBean.getToken(),
                    tokenBean.getStartTime(),tokenBean.getExpiredTime()
            );
        }
    }

    //保存头像 保存其他信息
    public static void saveAvatar(PersonalHomeViewModel viewModel, String avatar) {
        // Static entry point so the COS result listener can save through the view model it holds.
        viewModel.saveProfile(avatar);
    }

    //保存信息
    public final void saveProfile(String avatar) {
        Map<String, Object> map = new HashMap<>();
        // Empty or null values are left out of the map, so a save without an uploaded image sends
        // no avatar field and one without a frame sends no itemCode.
        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }
        //头像框he若佩戴时
        if (!TextUtils.isEmpty(avatarCode.getValue())) {
            map.put("itemCode", avatarCode.getValue());
        }
        //昵称
        if (!TextUtils.isEmpty(nickName.getValue())) {
            // A nickname is required. When it is empty the dialog is closed, a prompt is shown and
            // no request is made, which also ends an avatar save right after a successful upload.
            map.put("userName", nickName.getValue());
        } else {
            dismissDialog();
            ToastUtils.showShort(R.string.input_nick);
            return;
        }
        showDialog();
        // Request type 5 to /user. On success other listeners are told through an event of type
        // 11; on error the dialog is only closed, with no message.
        RetrofitClient.getInstance().requestWithParams(mContext, 5, "/user", map, new ApiCallBack<String>() {
            @Override
            public void onResult(String bean) {
                dismissDialog();
                showToast(R.string.toast_save_success);
                RxBus.getDefault().post(new RxBusCommonBean(11));
            }

            @Override
            public void onError(String status, String msg) {
                dismissDialog();
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        ApiManagementUtils.getUserInfo(mContext, new ApiCallBack<MeDataBean>() {
            @Override
            public void onResult(MeDataBean bean) {
                if (bean != null) {
                    meData.setValue(bean);
                    nickName.setValue(bean.getUserName());
                    avatarPath.setValue(bean.getAvatarPath());
                }
            }

            @Override
            public void onError(String status, String msg) {
                // Errors reported with status 200 are ignored, and any other status shows the
                // server message.
                if (!status.equals("200")) {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onBindClick(int viewId) {
        super.onBindClick(viewId);
        switch (viewId) {
            case R.id.iv_del:       //昵称
                // Clearing the nickname means the next save stops at the nickname check until a
                // new one is entered.
                nickName.setValue("");
                break;
            case R.id.tv_right:     //保存
                // With no newly picked photo the profile is saved without an avatar field.
                // Otherwise the image is uploaded first and saving continues from the upload
                // callback.
                if (selectedPhoto.getValue() == null) {
                    saveProfile(null);
                } else {
                    uploadAvatar();
                }
                break;
            case R.id.iv_head:      //更换头像
                onAvatarClick();
                break;
            case R.id.iv_head_frame:
            case R.id.tv_head_frame:     //头像框
                startActivity(PictureFrameActivity.class);
                break;
        }
    }
}
