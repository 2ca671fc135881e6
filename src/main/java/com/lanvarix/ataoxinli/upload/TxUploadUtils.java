/*
 * Uploads files to Tencent Cloud Object Storage. startUpload first requests temporary credentials
 * for the space type and file count; on success uploadTX builds a COS service for the returned
 * region and starts one asynchronous put per file. Each put has its own listener, which passes its
 * outcome on the UI thread to a shared UploadTaskInfo, and that object calls the caller back once
 * every file has answered. cancelUpload cancels the requests of the service built by the latest
 * uploadTX.
 */
package com.lanvarix.ataoxinli.upload;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.UploadTokenTXBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.base.BaseActivity;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.List;

/**
 * Description : 腾讯上传工具
 */
public class TxUploadUtils extends UploadTool {

    /**
     * Replaced on each uploadTX call, so cancelUpload reaches only the current instance.
     */
    private CosXmlSimpleService cosService;

    private <T> void uploadTX(Context context, String spaceType, List<T> files, UploadTokenTXBean uploadInfo, UploadCallback callback) {
        //1.创建 CosXmlServiceConfig 对象
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(uploadInfo.getRegion())
                .builder();
        //2.根据配置创建 CosXmlService 用以发起网络请求
        cosService = new CosXmlSimpleService(context, serviceConfig, new MyCredentialProvider(uploadInfo));
        UploadTaskInfo uploadTaskInfo = new UploadTaskInfo(context, files.size(), spaceType, uploadInfo.getIfPornFront(), callback);


        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) instanceof String) {
                String filePath = (String) files.get(i);
                // The object key is the server-supplied path for this index plus the suffix taken
                // from the file path.
                String uploadCosPath = uploadInfo.getCosPath(i) +
                        CommonUtils.getSuffixName(filePath);
                PutObjectRequest putObjectRequest = new PutObjectRequest(uploadInfo.getBucket(),
                        uploadCosPath, filePath);
                // The index lets the listener store the URL at the file's position in the list.
                cosService.putObjectAsync(putObjectRequest, new MyCosXmlResultListener(context, i, uploadTaskInfo));

            } else if (files.get(i) instanceof Uri) {
                Uri contentUri = (Uri) files.get(i);
                // For a content Uri, the suffix lookup also takes the Context.
                String uploadCosPath = uploadInfo.getCosPath(i) +
                        CommonUtils.getSuffixName(context, contentUri);
                PutObjectRequest putObjectRequest = new PutObjectRequest(uploadInfo.getBucket(),
                        uploadCosPath, contentUri);
                cosService.putObjectAsync(putObjectRequest, new MyCosXmlResultListener(context, i, uploadTaskInfo));
            } else {
                // An unsupported item type is reported at once, for each such item, and no upload
                // starts for it.
                callback.onFail(context.getString(R.string.upload_type_error));
            }
        }
    }

    @Override
    public void cancelUpload() {
        KLog.e("cancelUpload--------tx------");
        if (cosService != null) {
            cosService.cancelAll();
        }
    }

    @Override
    public <T> void startUpload(Context context, List<T> files, String spaceType, boolean isAudit, UploadCallback callback) {

        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        //空间类型
        paramsMap.put("type", spaceType);
        //上传的图片数量
        paramsMap.put("count", files.size());

        // Credentials are fetched before every batch; if isAudit is true the flow stops after this
        // step, so no file is sent and the callback gets no result.
        RetrofitClient.getInstance().requestWithParams(context, 4, "/user/credentials", paramsMap, new ApiCallBack<UploadTokenTXBean>() {
            @Override
            public void onResult(UploadTokenTXBean uploadInfo) {
                if (!isAudit) {
                    uploadTX(context, spaceType, files, uploadInfo, callback);
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (null != callback) {
                    callback.onFail(errMsg);
                }
            }
        });
    }

    /**
     * Gives the COS SDK credentials built from the single bean fetched in startUpload; each fetch
     * returns the same id, key, token and validity window, so a later fetch cannot move past the
     * bean's expiry time.
     */
    public static class MyCredentialProvider extends BasicLifecycleCredentialProvider {

        public final UploadTokenTXBean tokenBean;

        private MyCredentialProvider(UploadTokenTXBean uploadInfo) {
            tokenBean = uploadInfo;
        }

        @Override
        public QCloudLifecycleCredentials fetchNewCredentials() {

            String secretId = tokenBean.getSecretId();
            String secretKey = tokenBean.getSecretKey();
            String token = tokenBean.getToken();
            long startTime = tokenBean.getStartTime();
            long expiredTime = tokenBean.getExpiredTime();

            // The start and expiry times set how long the SDK treats these credentials as valid.
            return new SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime);
        }
    }

    /**
     * Tied to one file index and the batch's shared task. It reports on the UI thread through the
     * context, which is cast to BaseActivity, so the context must be a BaseActivity.
     */
    public class MyCosXmlResultListener implements CosXmlResultListener {
        public final int index;
        public final UploadTaskInfo taskInfo;

        public Context context;

        private MyCosXmlResultListener(Context context, int index, UploadTaskInfo taskInfo) {
            this.index = index;
            this.taskInfo = taskInfo;
            this.context = context;

        }

        /**
         * Only the client exception is read; it is called only when that exception is present.
         */
        private void reportFail(CosXmlClientException clientException) {
            int code = clientException.errorCode;
            taskInfo.handleFail(code);

        }

        private void reportSuccess(CosXmlResult cosXmlResult) {
            // The result's accessUrl becomes this file's URL.
            taskInfo.handleSuccess(index, cosXmlResult.accessUrl);
        }

        @Override
        public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
            KLog.e("腾讯对象存储 - 上传失败！");
            // With a null context the outcome is dropped, and the task gets no result for this
            // file.
            if (null != context) {
                ((BaseActivity) context).runOnUiThread(() -> {
                    // A client-side error supplies its own error code; otherwise the service
                    // error's HTTP status code, such as 403, is used.
                    if (clientException != null) {
                        reportFail(clientException);
                    } else {
                        taskInfo.handleFail(serviceException.getStatusCode());
                    }
                });
            }
        }

        @Override
        public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
            KLog.i("腾讯对象存储 - 上传成功！");
            if (null != context) {
                ((BaseActivity) context).runOnUiThread(() -> reportSuccess(cosXmlResult));
            }
        }


    }
}
