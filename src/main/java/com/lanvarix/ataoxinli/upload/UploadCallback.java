package com.lanvarix.ataoxinli.upload;

import java.util.List;

public abstract class UploadCallback {

    /**
     * Not called by the upload tools shown.
     */
    public abstract void onProgress(int progress);

    /**
     * 上传成功的回调
     *
     * @param url 上传成功的url
     */
    public abstract void onSuccess(List<String> url);

    /**
     * 上传失败的回调
     *
     * @param errMsg 错误的信息
     */
    public abstract void onFail(String errMsg);

    /**
     * 取消上传
     */
    public abstract void onCancel();

}
