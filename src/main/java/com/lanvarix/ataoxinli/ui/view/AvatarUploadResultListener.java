/*
 * Handles the outcome of a COS upload for the avatar. On success it passes the uploaded object's
 * access URL to PersonalHomeViewModel.saveAvatar, which saves the profile. On failure it shows an
 * upload-failed toast on the UI thread.
 */
package com.lanvarix.ataoxinli.ui.view;

import com.lanvarix.ataoxinli.R;
import com.module.base.base.BaseActivity;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

//上传COS 回调
class AvatarUploadResultListener implements CosXmlResultListener{
    /**
     * Must be set before the upload starts, because both callbacks read it. onFail casts its
     * mContext to BaseActivity to reach the UI thread.
     */
    public PersonalHomeViewModel viewModel;
    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        PersonalHomeViewModel.saveAvatar(viewModel,result.accessUrl);
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException tdkClientException, CosXmlServiceException tdkServiceException) {
        ((BaseActivity) viewModel.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                viewModel.showToast(viewModel.getString(R.string.toast_upload_fail));
            }
        });
    }

};
