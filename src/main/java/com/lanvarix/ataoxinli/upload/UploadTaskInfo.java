/*
 * Collects the per-file outcomes of one upload batch and calls the UploadCallback once the number
 * of results reaches the expected count. Upload tools call handleSuccess or handleFail once per
 * file, and each call runs sendCallback, which does nothing until the last result arrives. When
 * every file succeeded, the URLs are returned in input order, in some cases after a moderation
 * request; otherwise a single failure message is sent.
 */
package com.lanvarix.ataoxinli.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;

import java.util.ArrayList;

/**
 * 一次上传任务的对象
 */
public class UploadTaskInfo {

    private final ArrayList<String> urlResultList;
    /**
     * Keyed by file index, so results that finish out of order can be put back in input order.
     */
    private final SparseArray<String> urlSparseArray;
    private final Context context;

    /**
     * 需要上传的个数
     */
    private final int uploadCount;
    private int hasGetResultSize;
    /**
     * 上传成功的个数
     */
    private int successSize;

    private final UploadCallback uploadCallback;

    /**
     * Only the latest failure's code and message are kept, so the reported failure is the one that
     * came last.
     */
    private int code;
    private String msg;

    private final String type;

    public String ifPornFront;

    public UploadTaskInfo(Context context, int uploadCount, String spaceType, String ifPornFront, UploadCallback callback) {
        type = spaceType;
        this.context = context;
        this.uploadCount = uploadCount;
        this.uploadCallback = callback;
        this.ifPornFront = ifPornFront;
        successSize = 0;
        hasGetResultSize = 0;
        urlResultList = new ArrayList<>(uploadCount);
        urlSparseArray = new SparseArray<>(uploadCount);
    }


    public void handleFail(int errorCode) {
        hasGetResultSize = hasGetResultSize + 1;
        this.code = errorCode;
        sendCallback();
    }

    public void handleSuccess(int successIndex, String url) {
        hasGetResultSize = hasGetResultSize + 1;
        successSize = successSize + 1;
        urlSparseArray.put(successIndex, url);
        sendCallback();
    }

    /**
     * 全部任务结束后 把成功的url集合回调出去
     */
    public void sendCallback() {

        if (null == uploadCallback) {
            return;
        }

        if (hasGetResultSize < uploadCount) {
            return;
        }

        if (successSize == uploadCount) {
            // Because every file succeeded, the keys run from 0 to uploadCount minus one and
            // get(i) reads by index; if results arrive for files 2, 0 and 1, the list still
            // becomes files 0, 1 and 2.
            for (int i = 0; i < urlSparseArray.size(); i++) {
                urlResultList.add(urlSparseArray.get(i));
            }
            // An ifPornFront of "1" sends the full URL list to the moderation endpoint before
            // success is reported.
            if(TextUtils.equals("1",ifPornFront)){
                ArrayMap<String, Object> paramsMap = new ArrayMap<>();
                //空间类型
                paramsMap.put("spaceType", type);
                paramsMap.put("imgs", urlResultList);
                if (AccountManager.getInstance().getUser() != null) {
                    paramsMap.put("taoluToken", AccountManager.getInstance().getUser().getTaoluToken());
                }
                RetrofitClient.getInstance().requestWithParams(context, 3, "/taolu/pornImgs", paramsMap, new ApiCallBack<PornImgsBean>() {

                    @Override
                    public void onResult(PornImgsBean obj) {
                        // A null response or an empty image list counts as passing; any listed
                        // image turns the batch into a failure with the server's message.
                        if (obj != null && !obj.notPornImg()) {
                            uploadCallback.onFail(obj.getFailMsg());
                        } else {
                            uploadCallback.onSuccess(urlResultList);
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        uploadCallback.onFail(errMsg);
                    }
                });
            }else{
                uploadCallback.onSuccess(urlResultList);
            }


        } else {
            //上传失败
            uploadCallback.onFail(TextUtils.isEmpty(msg) ? context.getString(R.string.up_upload_fail, code) : msg);
        }

    }

    /**
     * Records a message as well as a code; sendCallback prefers this message and otherwise formats
     * the code into the up_upload_fail string, while handleFail(int) leaves any earlier message in
     * place.
     */
    public void handleFail(int i, String errMsg) {
        hasGetResultSize = hasGetResultSize + 1;
        this.code = i;
        this.msg = errMsg;
        sendCallback();
    }

}
