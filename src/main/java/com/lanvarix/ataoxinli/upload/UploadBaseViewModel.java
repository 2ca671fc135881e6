/*
 * ViewModel entry point for uploads: upload wraps the input in a list and calls requestCloudType,
 * which asks the server which storage backend to use for the space type. The answer is stored in
 * cdnType and selects a DFS or Tencent UploadTool, which is created on first use and kept in
 * uploadTool for later uploads and for cancelUpload. Any other answer, or a failed request, ends
 * in callback.onFail. invoke and invokeCancelUpload instead reach upload classes by name through
 * reflection, so a missing class or method is reported or logged instead of crashing.
 */
package com.lanvarix.ataoxinli.upload;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.base.BaseViewModel;
import com.module.base.utils.KLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 上传工具基类
 */

public class UploadBaseViewModel extends BaseViewModel {
    /**
     * The last backend name the server returned; null until requestCloudType gets an answer.
     */
    private String cdnType = null;
    /**
     * These class names are looked up at runtime, so the classes need not be compiled into this
     * module.
     */
    private static final String UPLOAD_CLASS_QINIU = "com.upload.qiniu.QiniuUploadUtils";
    private static final String UPLOAD_CLASS_TX = "com.upload.tx.TxUploadUtils";


    public UploadTool uploadTool;

    public UploadBaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 使用反射实例化
     *
     * @param uploadUtilName   上传的实现类名
     * @param imgPaths         上传的文件
     * @param spaceType        空间
     * @param uploadUtilCaller 上传的回掉
     * @param <T>              具体的类型
     */
    private <T> void invoke(String uploadUtilName, List<T> imgPaths, String spaceType, boolean isPornDetectAll, UploadCallback uploadUtilCaller) {
        try {
            // Loads the tool class by name, finds startUpload by its exact parameter types,
            // creates an instance through its no-argument constructor and calls it with mContext.
            Class<?> aClass = Class.forName(uploadUtilName);
            Method startUpload = aClass.getMethod("startUpload",
                    Context.class,
                    List.class,
                    String.class,
                    boolean.class,
                    Class.forName("com.lib.config.ui.impl.upload.UploadCallback"));
            Object o = aClass.newInstance();
            startUpload.invoke(o, mContext, imgPaths, spaceType, isPornDetectAll, uploadUtilCaller);

        } catch (ClassNotFoundException e) {
            // Every failure path reports the same up_cdn_error message when a callback is given;
            // the paths differ only in the log line.
            if (null != uploadUtilCaller) {
                uploadUtilCaller.onFail(getString(R.string.up_cdn_error));
            }
            KLog.e("upload invoke class fail,反射的类名不存在,说明该包没有某个上传的SDK然后服务器又返回了");
        } catch (NoSuchMethodException e) {
            if (null != uploadUtilCaller) {
                uploadUtilCaller.onFail(getString(R.string.up_cdn_error));
            }
            KLog.e("upload invoke method fail,反射的类名存在,但找不到方法体,说明没有同步修改");
        } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            if (null != uploadUtilCaller) {
                uploadUtilCaller.onFail(getString(R.string.up_cdn_error));
            }
            KLog.e("upload invoke fail,反射实例化类失败");
        }
    }

    /**
     * 取消上传
     */
    public void cancelUpload() {
        if (uploadTool != null) {
            uploadTool.cancelUpload();
        }
    }

    public void invokeCancelUpload() {
        KLog.e("invokeCancelUpload:" + cdnType);
        // No backend has been resolved yet, so there is nothing to cancel.
        if (TextUtils.isEmpty(cdnType)) {
            return;
        }
        if (TextUtils.equals(cdnType, CDNType.TENCENT) || TextUtils.equals(cdnType, CDNType.QI_NIU)) {
            try {
                // Only these two backends are cancelled through reflection, on a new instance made
                // by the no-argument constructor; any other non-empty backend name goes to
                // dfsCancel.
                String uploadClassName = TextUtils.equals(cdnType, CDNType.TENCENT) ? UPLOAD_CLASS_TX : UPLOAD_CLASS_QINIU;
                Class<?> aClass = Class.forName(uploadClassName);
                Method method = aClass.getMethod("cancelUpload");
                Object o = aClass.newInstance();
                method.invoke(o);
            } catch (ClassNotFoundException e) {
                KLog.e("upload invoke class fail,反射的类名不存在,说明该包没有某个上传的SDK然后服务器又返回了");
            } catch (NoSuchMethodException e) {
                KLog.e("upload invoke method fail,反射的类名存在,但找不到方法体,说明没有同步修改");
            } catch (InvocationTargetException | IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
                KLog.e("upload invoke fail,反射实例化类失败");
            }
        } else {
            dfsCancel();
        }
    }

    public void dfsCancel() {

    }

    /**
     * @param files        图片地址
     * @param spaceType    空间类型
     * @param callback     上传返回
     * @param isPornDetect 为 true 时只请求不上传
     */
    public <T> void requestCloudType(List<T> files, String spaceType, boolean isPornDetect, UploadCallback callback) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        //空间类型
        paramsMap.put("type", spaceType);
        // The space type is sent under both keys.
        paramsMap.put("spaceType", spaceType);
        RetrofitClient.getInstance().requestWithKey(mContext, 4, "cloudType", UploadHttpUrl.QUERY_SAVE_CLOUD_TYPE, paramsMap, new ApiCallBack<String>() {

            @Override
            public void onResult(String result) {
                // Stored before the switch, so invokeCancelUpload can pick a backend even when the
                // answer is not supported.
                cdnType = result;
                switch (result) {
                    case CDNType.DFS:
                        // The tool is built only when none exists yet; later calls reuse the
                        // existing tool whatever backend they resolve to.
                        if (uploadTool == null) {
                            uploadTool = new DsfUploadUtils();
                        }
                        // isPornDetect is passed on as isAudit; when it is true the tool only
                        // fetches credentials and uploads nothing.
                        uploadTool.startUpload(mContext, files, spaceType, isPornDetect, callback);
                        break;
                    case CDNType.TENCENT:
                        if (uploadTool == null) {
                            uploadTool = new TxUploadUtils();
                        }
                        uploadTool.startUpload(mContext, files, spaceType, isPornDetect, callback);
                        break;
                    default:
                        if (null != callback) {
                            callback.onFail(getString(R.string.up_cdn_error));
                        }
                        break;
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (null != callback) {
                    // Here the error code, not errMsg, is what reaches onFail.
                    callback.onFail(errCode);
                }
            }
        });
    }


    public <T> void upload(T file, String spaceType, UploadCallback callback) {
        // A list with capacity one, so a single file follows the same path as a batch.
        List<T> files = new ArrayList<>(1);
        files.add(file);
        upload(files, spaceType, callback);
    }

    public <T> void upload(List<T> files, String spaceType, UploadCallback callback) {
        // Public uploads always pass false, so the files are actually sent.
        requestCloudType(files, spaceType, false, callback);
    }
}
