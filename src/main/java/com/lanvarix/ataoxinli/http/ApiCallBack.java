/*
 * Handles each BaseResponse from an RxJava Observable by branching on its string result code. On
 * success it AES-decrypts the data, optionally narrows it to one JSON field named by cutKey, and
 * parses it into the type taken from the subclass's generic argument before calling onResult.
 * Failures are reported through onError(String, String) with string codes. A 401 clears the cached
 * account, loads or registers a tourist, and restarts at MainActivity. Callers set the context,
 * url and cutKey before the request is subscribed, and the disposable kept from onSubscribe is
 * disposed once a response or error is handled.
 */
package com.lanvarix.ataoxinli.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.internal.$Gson$Types;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.LoginUserBean;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.MainActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.ui.activity.SplashActivity;
import com.module.base.base.BaseActivity;
import com.module.base.base.BaseApplication;
import com.module.base.http.BaseResponse;
import com.module.base.http.ResponseThrowable;
import com.module.base.setting.BaseAppConfigure;
import com.module.base.utils.AESEncryption;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.IntentUtil;
import com.module.base.utils.JsonUtils;
import com.module.base.utils.KLog;
import com.module.base.utils.ToastUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * 请求回调
 * 封装的服务器返回对象BaseResponse
 * 泛型是解析后的对象
 */

public abstract class ApiCallBack<T> implements Observer<BaseResponse> {

    /**
     * Only used in log messages, to show which endpoint failed.
     */
    private String url;
    public Context mContext;//上下文获取（跳转,关闭页面用到）
    /**
     * When non-empty, names a top-level key of the decrypted JSON whose string value replaces the
     * whole payload before parsing.
     */
    public String cutKey;//key值剥离
    /**
     * Wall-clock milliseconds at construction, kept as a string.
     */
    private String reqTime;
    private Disposable disposable;
    /**
     * Canonical target type read from the subclass's type argument; it decides between delivering
     * the raw string and parsing JSON.
     */
    private Type type;

    /**
     * 获取泛型中object对象
     */
    public ApiCallBack() {
        //通过实例得到它的数据类型
        Type superclass = this.getClass().getGenericSuperclass();
        // A subclass that gives no type argument has a plain Class as its generic superclass, so
        // the type can't be resolved and construction fails; instances must come from a subclass
        // such as new ApiCallBack<String>() {...}.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Canonicalizing lets the equals check against String.class and the Gson-based parsing
        // work on it, so ApiCallBack<LoginUserBean> gets LoginUserBean.class here.
        type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        reqTime = String.valueOf(Calendar.getInstance().getTime().getTime());
    }

    public abstract void onResult(T obj);

    public abstract void onError(String errorCode, String message);

    /**
     * Does nothing while already on the splash or login screen; otherwise it disposes the request,
     * clears the stored account and opens LoginActivity as a new task.
     */
    private void toLogin() {
        if (!(mContext instanceof SplashActivity) && !(mContext instanceof LoginActivity)) {
            unSubscribe();
            AccountManager.getInstance().clearUser();// 账号 清除
            IntentUtil.gotoActivityToTopNewTaskAndFinish(BaseApplication.getInstance(), LoginActivity.class);
        }
    }


    public String getReqTime() {
        return reqTime;
    }

    public Type getType() {
        return type;
    }

    @Override
    public void onError(Throwable e) {
        // A ResponseThrowable keeps the server's code and message, while any other throwable is
        // reported as "-1" with a generic server-error toast; the subclass's onError runs before
        // the toast.
        if (e instanceof ResponseThrowable) {
            ResponseThrowable responseThrowable = (ResponseThrowable) e;
            onError(String.valueOf(responseThrowable.code), responseThrowable.message);
            ToastUtils.showShort(responseThrowable.message);
        } else {
            onError("-1", e.getMessage());
            ToastUtils.showShort(R.string.server_error);
        }
        KLog.e("请求直接进onError方法的url:" + url);
        unSubscribe();
    }



    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }


    @Override
    public void onComplete() {
    }


    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setcutKey(String cutKey) {
        this.cutKey = cutKey;
    }

    /**
     * 取消请求
     */
    public void unSubscribe() {
        // The guard makes repeated calls harmless, for example when an error follows an earlier
        // dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void showPayDialog() {
    }

    @Override
    public void onNext(final BaseResponse response) {
        try {
            // A null result code makes the string switch throw, which lands in the outer catch and
            // is reported as "88888888".
            switch (response.getResultCode()) {
                case "1":// 成功
                    String decrypt = "";
                    try {
                        // A null or empty data field leaves decrypt as "", so a String callback
                        // receives "" and other types go to the parser with empty text.
                        if (response.getData() != null && !TextUtils.isEmpty(String.valueOf(response.getData()))) {
                            decrypt = AESEncryption.decrypt(String.valueOf(response.getData()));
                        }
                    } catch (Exception e) {
                        onError("99999999", CommonUtils.getContext().getString(R.string.data_decode));
                        KLog.e("解密失败,接口地址:" + url + "---服务器返回的data数据:\n" + response.getData());
                        return;
                    }

                    // For example, decrypted {"account":{...}} with cutKey "account" yields the
                    // inner object text; a missing key keeps the whole payload, and text that
                    // isn't a JSON object is reported as a decode error.
                    if (!TextUtils.isEmpty(cutKey)) {//剥离
                        try {
                            JSONObject jsonObject = new JSONObject(decrypt);
                            if (jsonObject.has(cutKey)) {
                                decrypt = jsonObject.getString(cutKey);
                            }
                        } catch (Exception e) {
                            onError("99999999", CommonUtils.getContext().getString(R.string.data_decode));
                            KLog.e("解密cutKey失败,接口地址:" + url + "---服务器返回的data数据:\n" + response.getData());
                            return;
                        }
                    }
                    // Even a successful response can carry a message, which is shown as a toast.
                    if (!TextUtils.isEmpty(response.getErrorMsg())) {
                        ToastUtils.showShort(response.getErrorMsg());
                    }
                    KLog.i("data：\n" + url + ":" + decrypt);
                    // String callbacks get the decrypted text directly, with no JSON parsing.
                    if (type.equals(String.class)) {
                        onResult((T) decrypt);//纯字符串
                    } else {
                        Object o = JsonUtils.get().parseJson2Obj(decrypt, type);
                        // The parser returns null when conversion fails, so null is reported as
                        // error "88888888" and onResult is not called.
                        if (o == null) {//为空即是转换失败
                            onError("88888888", CommonUtils.getContext().getString(R.string.data_fail));
                            return;
                        } else {
                            onResult((T) o);
                        }
                    }
                    break;
                case "10":
                    ToastUtils.showShort(response.getErrorMsg());
                    onError(response.getResultCode(), response.getErrorMsg());

                    break;
                // The guest or full-user cache is cleared first, so the tourist load that follows
                // finds no stale login for the current account type.
                case "401":
                    ToastUtils.showShort(response.getErrorMsg());
                    if (AccountManager.getInstance().isGuest()) {
                        AccountManager.getInstance().clearTourist();
                    } else {
                        AccountManager.getInstance().clearUser();//清空用户缓存
                    }
                    ApiManagementUtils.loadOrRegisterTourist(mContext, new ApiCallBack<LoginUserBean>() {
                        @Override
                        public void onResult(LoginUserBean bean) {
                            // The casts need mContext to be a BaseActivity; the current screen is
                            // replaced by MainActivity once a tourist login succeeds.
                            if (bean != null && ApiCallBack.this.mContext != null) {
                                ((BaseActivity) ApiCallBack.this.mContext).gotoActivity(MainActivity.class);
                                ((BaseActivity) ApiCallBack.this.mContext).finish();
                            }
                        }

                        @Override
                        public void onError(String errorCode, String message) {
                            ToastUtils.showShort(message);
                        }
                    });
                    break;
                // Any other code is forwarded unchanged, without a toast.
                default:
                    onError(response.getResultCode(), response.getErrorMsg());
                    break;
            }
            // Reached after every handled branch of the switch, so the subscription is disposed
            // once the response has been consumed.
            unSubscribe();
        } catch (Exception e) {
            onError("88888888", "request fail");
            e.printStackTrace();
            KLog.e("请求报错,请查看拦截信息,接口地址:" + url + "\n" + e.getMessage());
            if (BaseAppConfigure.isDebug) {
                e.printStackTrace();
            }

        }
    }
}
