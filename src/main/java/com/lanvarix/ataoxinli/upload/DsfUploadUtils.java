/*
 * Uploads files to self-hosted storage in two steps: startUpload asks the server for an upload
 * token and host, then uploadDfs sends each file separately through RetrofitClient.uploadFile.
 * Every per-file result goes to one shared UploadTaskInfo, which reports to the caller once each
 * file has answered. String paths are turned into content Uris first, so both paths and Uris are
 * accepted.
 */
package com.lanvarix.ataoxinli.upload;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.upload.dsf.DfsApiCallBack;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.module.base.utils.KLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 自己上传
 */
public class DsfUploadUtils extends UploadTool {

    /**
     * Holds the handle returned for the most recently started file; cancelUpload acts on this
     * handle.
     */
    private DfsApiCallBack apiCallBack;


    private void dfsUpLoadFile(Context context, int index, String spaceType, UploadTaskInfo taskInfo, DfsUploadInfo uploadInfo, Uri fileUri) {


        // A non-empty result is taken as the file's URL and stored under its list index, so the
        // final URL order matches the input order.
        apiCallBack =
                RetrofitClient.getInstance().uploadFile(context, spaceType, uploadInfo.getUploadHost(), uploadInfo.getUptoken(), fileUri, uploadInfo.getUrlField(), new DfsApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            taskInfo.handleSuccess(index, result);
                        } else {
                            // An empty result counts as a failure; 66666666 is the code passed
                            // wherever no numeric code is available.
                            taskInfo.handleFail(66666666);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        taskInfo.handleFail(66666666);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {

                        try {
                            // A numeric code such as "413" is passed on as 413; a non-numeric one
                            // such as "timeout" throws and falls back to 66666666.
                            int errCodeTemp = Integer.valueOf(errCode);
                            taskInfo.handleFail(errCodeTemp);
                        } catch (Exception e) {
                            taskInfo.handleFail(66666666);
                        }

                    }
                });
    }

    private <T> void uploadDfs(Context context, String spaceType, List<T> files, DfsUploadInfo uploadInfo, UploadCallback callback) {

        // With no upload info nothing is started and the callback is not told.
        if (null == uploadInfo) {
            return;
        }


        // The task expects one result per list entry, and its moderation flag comes from the
        // server's upload info.
        UploadTaskInfo taskInfo = new UploadTaskInfo(context, files.size(), spaceType, uploadInfo.getIfPornFront(), callback);


        for (int i = 0; i < files.size(); i++) {
            if (files.get(i) instanceof String) {
                String filePath = (String) files.get(i);
                Uri contentUri = UriUtils.getUriByPath(context, filePath);
                dfsUpLoadFile(context, i, spaceType, taskInfo, uploadInfo, contentUri);
            } else if (files.get(i) instanceof Uri) {
                dfsUpLoadFile(context, i, spaceType, taskInfo, uploadInfo, (Uri) files.get(i));
            } else {
                // An item that is neither a String nor a Uri is reported to the callback at once,
                // for each such item, and no upload starts for it.
                callback.onFail(context.getString(R.string.upload_type_error));
            }
        }
    }


    @Override
    public void cancelUpload() {
        if (null != apiCallBack) {
            KLog.i("cancelUpload");
            apiCallBack.cancelUpload();
        }

    }

    @Override
    public <T> void startUpload(Context context, List<T> files, String spaceType, boolean isAudit, UploadCallback callback) {

        Map<String, Object> paramsMap = new HashMap<>();
        //空间类型
        paramsMap.put("type", spaceType);
        paramsMap.put("count", files.size());
        // The token and the user id are added only when a user is logged in.
        if (AccountManager.getInstance().getUser() != null) {
            paramsMap.put("taoluToken", AccountManager.getInstance().getUser().getTaoluToken());
        }
        if (AccountManager.getInstance().getUser() != null) {
            paramsMap.put("userId", AccountManager.getInstance().getUser().getUserId());
        }
        RetrofitClient.getInstance().requestWithParams(context, 4, UploadHttpUrl.GET_DFS_UPTOKEN, paramsMap, new ApiCallBack<DfsUploadInfo>() {
            @Override
            public void onResult(DfsUploadInfo o) {
                // When isAudit is true the upload info is fetched, but no file is sent and the
                // callback gets no result.
                if (!isAudit) {
                    uploadDfs(mContext, spaceType, files, o, callback);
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
}
