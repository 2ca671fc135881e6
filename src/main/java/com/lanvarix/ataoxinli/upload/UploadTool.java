package com.lanvarix.ataoxinli.upload;

import android.content.Context;

import java.util.List;

public abstract class UploadTool {

    /**
     * Implementations cancel what they track; reflection-created instances start with nothing to
     * cancel.
     */
    public abstract void cancelUpload();

    /**
     * 上传
     *
     * @param files     上传的文件
     * @param spaceType 空间类型
     * @param callback  上传的回调
     */
    public abstract <T> void startUpload(Context context, List<T> files, String spaceType, boolean isPornDetect, UploadCallback callback);
}
