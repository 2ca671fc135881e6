/*
 * Sets up one shared OkHttp and Retrofit stack and sends the app's API requests through it. A
 * caller picks a numeric request type. executeRequest then adds the user id, AES-encrypts each
 * non-null parameter value and builds the shared parameter map from device and account data. It
 * hands the request to one of four ApiService calls. Each call runs through the shared scheduler
 * and error transformers, delivers on the main thread and, when a Context is given, is bound to
 * its lifecycle. The static baseUrl must be set before Retrofit can be built.
 */
package com.lanvarix.ataoxinli.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.upload.dsf.DfsApiCallBack;
import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.hjq.gson.factory.GsonFactory;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.module.base.http.HttpsUtils;
import com.module.base.http.cookie.CookieJarImpl;
import com.module.base.http.cookie.store.PersistentCookieStore;
import com.module.base.http.interceptor.CacheInterceptor;
import com.module.base.http.interceptor.logging.Level;
import com.module.base.http.interceptor.logging.LoggingInterceptor;
import com.module.base.setting.BaseAppConfigure;
import com.module.base.utils.AESEncryption;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.JsonUtils;
import com.module.base.utils.KLog;
import com.module.base.utils.RxUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description 网络请求客户端
 */
public class RetrofitClient {
    /**
     * Read only when Retrofit is built. Changing it later does not rebuild an existing Retrofit,
     * so set it before retrofit is first created.
     */
    public static String baseUrl;
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    public ApiService apiService;
    public static RetrofitClient instance = null;

    /**
     * Lazily creates the single client. If it was built while baseUrl was still null, retrofit and
     * apiService stay null, and each later call retries initRetrofit until a base URL exists.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        } else {
            if (instance.retrofit == null) {
                instance.initRetrofit();
            }
        }
        return instance;
    }

    /**
     * @Description 公共参数拼接
     */
    public final Map buildCommonParams(Map<String, Object> mExplainParams) {
        // Device, app and channel fields go in first and mExplainParams last, so a passed entry
        // replaces the default with the same key. For example, passing {"token": "abc"} sends abc
        // even when the account holds another token.
        Map<String, Object> paramMap = new HashMap<>();
        //系统类型
        paramMap.put("sysType", "android");
        paramMap.put("pkg", "com.hengb.atxlns");
        try {
            // UTF-8 is always supported by Java, so the checked exception cannot occur and
            // sysVersion is always present.
            paramMap.put("sysVersion", URLEncoder.encode("1.0.5", "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        paramMap.put("lang", SystemUtil.getSystemLanguage());
        paramMap.put("qd", SystemUtil.getUmengChannel());
        paramMap.put("channel", "txl_android.zh");
        paramMap.put("brand", Build.BRAND);
        paramMap.put("applyCode", "txl-and");
        paramMap.put("device", CommonUtils.getUniqueID());

        // token is added only when the account has a non-empty one, so logged-out requests carry
        // no token key unless mExplainParams supplies it.
        if (!TextUtils.isEmpty(AccountManager.getInstance().getToken2())) {
            paramMap.put("token", AccountManager.getInstance().getToken2());
        }
        if (mExplainParams != null) {
            paramMap.putAll(mExplainParams);
        }
        return paramMap;
    }

    /**
     * @Description 初始化网络
     */
    public RetrofitClient() {
        // okHttpClient is never set before the constructor runs, so the client is always built
        // here first. initRetrofit needs it for its client(...) call.
        if (okHttpClient == null) {
            initOkHttpClient();
        }
        initRetrofit();
    }

    public final void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //cookie持久化
        CookieJar cookieJar = new CookieJarImpl(new PersistentCookieStore(CommonUtils.getContext()));
        // 设置超时时间、读取数据、连接时间等等
        HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory();
        // Every URI resolves to a direct connection, so system proxy settings are ignored for
        // these requests. The chain keeps at most 8 idle connections for 10 seconds each and
        // limits connect, read and write to 15 seconds each. Logging is on only when
        // BaseAppConfigure.isDebug is true.
        builder.proxySelector((new ProxySelector() {
                    @Override
                    public List<Proxy> select(URI uri) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }

                    @Override
                    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                    }
                })
        )
                .connectionPool(new ConnectionPool(8, 10L, TimeUnit.SECONDS))
                // 缓存拦截器
                .addInterceptor(new CacheInterceptor(CommonUtils.getContext()))
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(BaseAppConfigure.isDebug)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("PeachHeart")
                        .response("PeachHeart")
                        .build())
                .cookieJar(cookieJar)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager);
        okHttpClient = builder.build();
    }

    /**
     * @Description 初始化Retrofit
     */
    public void initRetrofit() {
        // Retrofit.Builder.build throws without a base URL, so this returns early and leaves
        // retrofit and apiService null. Every request method then dereferences apiService.
        if (baseUrl == null) {
            return;
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(baseUrl);
        retrofit = retrofitBuilder.build();
        // apiService is the proxy that every request, upload and download method calls, and it is
        // replaced on each successful initRetrofit run.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * @Description 设置域名根地址
     */
    public void setBaseUrl(String baseUrl) {
        // Only stores the value. A Retrofit that is already built keeps its old URL; getInstance
        // builds one only while retrofit is still null.
        RetrofitClient.baseUrl = baseUrl;
    }

    /**
     * @Description 带有过滤处理的请求方法 一般用于请求有参
     * dataKey: json解析的返回数据key
     */
    public <T> T requestWithKey(Context context, int requestType, String dataKey, String url, final Map<String, Object> mParams, ApiCallBack<T> callback) {
        // dataKey is handed to the callback through setcutKey before the request is sent; the
        // other wrappers pass null for it.
        return executeRequest(context, requestType, dataKey, url, mParams, null, callback);
    }

    /**
     * @Description 带有过滤处理的请求方法 一般用于不带参
     */
    public <T> T requestUrlOnly(Context context, int requestType, String url, final ApiCallBack<T> callback) {
        return executeRequest(context, requestType, null, url, null, null, callback);
    }

    /**
     * @Description 带有过滤处理的请求方法 一般用于请求有参
     */
    public <T> T requestWithParams(Context context, int requestType, String url, final Map<String, Object> mParams, final ApiCallBack<T> callback) {
        return executeRequest(context, requestType, null, url, mParams, null, callback);
    }

    /**
     * 带 header 的方法
     */
    public <T> T requestWithParamsAndHeaders(Context context, int requestType, String url, final Map<String, Object> mParams, Map<String, Object> headers, ApiCallBack<T> callback) {
        // headers are merged into the shared parameter map by buildCommonParams, replacing
        // defaults with the same key, rather than being sent as a separate map.
        return executeRequest(context, requestType, null, url, mParams, headers, callback);
    }

    /**
     * 统一处理请求的执行和加密过程
     */
    public <T> T executeRequest(Context context, int requestType, String dataKey, String url,
                                Map<String, Object> mParams, Map<String, Object> headers, ApiCallBack<T> callback) {
        // The callback gets the context, data key and url before subscription, so they are set by
        // the time results or errors arrive.
        if (callback != null) {
            callback.setContext(context);
            callback.setcutKey(dataKey);
            callback.setUrl(url);
        }
        // mParams is used and changed in place. For types 3 to 6 the caller's map gains userId and
        // has its non-null values replaced by their encrypted strings.
        if (mParams == null) {
            mParams = new HashMap<>();
        }
        // A userId supplied by the caller wins. Otherwise the logged-in account's id is added, and
        // only when it is non-empty.
        if(!mParams.containsKey("userId")&&!TextUtils.isEmpty(AccountManager.getInstance().getUserId2())){
            mParams.put("userId",AccountManager.getInstance().getUserId2());
        }

        Map<String, Object> paramsMaps = buildCommonParams(headers); // 公共请求头

        // Type 3 posts a JSON body through postJson and 4 sends form params through getRequest.
        // Type 5 sends a JSON body through putJson with a delay, and 6 sends form params through
        // deleteRequest with a one-second delay. Any other value only logs, so nothing is sent and
        // the callback is never called.
        switch (requestType) {
            case 5: // json 请求体 延迟
                requestWithBodyDelayed(context, url, buildJsonBody(mParams), paramsMaps, callback);
                break;
            case 4: // 表单参数
                requestForm(context, url, encryptParams(mParams), paramsMaps, callback);
                break;
            case 3: // json 请求体
                requestWithBody(context, url, buildJsonBody(mParams), paramsMaps, callback);
                break;
            case 6: // 表单参数 延迟
                requestWithDelay(context, url, encryptParams(mParams), paramsMaps, callback);
                break;
            default:
                KLog.e("no requet type");
                break;
        }
        // Results reach the caller only through the callback; the return value is always null.
        return null;
    }

    /**
     * 将请求参数通过 AES 加密
     */
    public final Map encryptParams(Map<String, Object> params) {
        // Each non-null value becomes the AES-encrypted text of its String.valueOf form, so the
        // Integer 5 is encrypted as "5". Null values stay as they are. Only values of existing
        // keys are replaced, so the key set being iterated does not change. If encryption throws,
        // the exception is swallowed and the map comes back with only the keys handled so far
        // encrypted.
        try {
            if (params != null) {
                for (String key : params.keySet()) {
                    if (params.get(key) != null) {
                        params.put(key, AESEncryption.encrypt(String.valueOf(params.get(key))));
                    }
                }
            }
        } catch (Exception e) {
        }
        return params;
    }

    /**
     * form 表单请求
     */
    public final <T> T requestForm(Context context, String url, Map<String, Object> mParams, Map<String, Object> paramsMaps, ApiCallBack<T> callback) {
        // With no Context the request is not bound to any lifecycle. With one, bindToLifecycle
        // ties it to that context. Both branches otherwise share the io subscription, the shared
        // transformers and main-thread delivery.
        if (context == null) {
            apiService.getRequest(url, mParams, paramsMaps)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            apiService.getRequest(url, mParams, paramsMaps)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
        return null;
    }

    /**
     * Json 请求 post 方式
     */
    public final <T> T requestWithBody(Context context, String url, RequestBody requestBody, Map<String, Object> paramsMaps, ApiCallBack<T> callback) {
        // Same pattern as requestForm, sending requestBody through postJson. A null body from
        // buildJsonBody is passed on unchanged.
        if (context == null) {
            apiService.postJson(url, requestBody, paramsMaps)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            apiService.postJson(url, requestBody, paramsMaps)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
        return null;
    }

    /**
     * delay 请求
     */
    public final <T> T requestWithDelay(Context context, String url, Map<String, Object> mParams, Map<String, Object> paramsMaps, ApiCallBack<T> callback) {
        // Same as requestForm but through deleteRequest, with each emission delayed by one second
        // before the rest of the chain sees it.
        if (context == null) {
            apiService.deleteRequest(url, mParams, paramsMaps)
                    .delay(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        } else {
            apiService.deleteRequest(url, mParams, paramsMaps)
                    .delay(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
        return null;
    }

    /**
     * put http请求 body
     */
    public final <T> T requestWithBodyDelayed(Context context, String url, RequestBody requestBody, Map<String, Object> paramsMaps, ApiCallBack<T> callback) {
        // Sends through putJson. Without a Context each emission is delayed twice, once before and
        // once after the main-thread switch, about two seconds in total. With a Context there is a
        // single one-second delay.
        if (context == null) {
            apiService.putJson(url, requestBody, paramsMaps)
                    .delay(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(1L, TimeUnit.SECONDS)
                    .subscribe(callback);
        } else {
            apiService.putJson(url, requestBody, paramsMaps)
                    .delay(1L, TimeUnit.SECONDS)
                    .unsubscribeOn(Schedulers.io())
                    //生命周期绑定
                    .compose(RxUtils.bindToLifecycle(context))
                    .compose(RxUtils.schedulersTransformer())
                    //错误统一处理
                    .compose(RxUtils.exceptionTransformer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback);
        }
        return null;
    }

    /**
     * 上传文件
     */
    public DfsApiCallBack uploadFile(Context context, String dfsUrl, String dfsGroup, String token, Uri mFileUri, String cutKey, DfsApiCallBack callback) {
        // The callback's url is set to dfsGroup, which is also the target passed to
        // apiService.uploadFile.
        if (callback != null) {
            callback.setContext(context);
            callback.setUrl(dfsGroup);
            callback.setcutKey(cutKey);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The Uri is resolved to a file path through context. This method has no null-context
        // branch, so context is used both here and for lifecycle binding.
        File file = new File(UriUtils.getPathByUri(context, mFileUri));
        KLog.e("--dfsUpLoadFile--" + file.getAbsolutePath());
        // The file goes under the "file" part with its own name. It is followed by output,
        // auth_token (the token argument) and scene (the dfsUrl argument).
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("output", "json2");
        builder.addFormDataPart("auth_token", token);
        builder.addFormDataPart("scene", dfsUrl);
        builder.build();

        // A freshly built body supplies the parts list, which is posted to dfsGroup.
        apiService.uploadFile(dfsGroup, builder.build().parts())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                //错误统一处理
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Returns the same callback it was given, after subscription has started.
        return callback;
    }

    /**
     * 异步下载执行方法
     */
    public void download(Context context, final String url, Observer<ResponseBody> observer) {

        // The raw ResponseBody reaches observer on the main thread. The context is always bound,
        // with no null-context branch.
        apiService.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                //错误统一处理
                .compose(RxUtils.exceptionTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Builds the client on demand when it does not exist yet.
     */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            initOkHttpClient();
        }
        return okHttpClient;
    }

    /**
     * JSON 请求体构建方法
     */
    public final RequestBody buildJsonBody(Map<String, Object> params) {
        // Encrypts values in place the same way as encryptParams, then serializes the whole map to
        // a JSON body. For example, {"userId": 7} becomes a JSON object whose userId is the
        // encrypted text of "7".
        try {
            if (params != null) {
                for (String key : params.keySet()) {
                    if (params.get(key) != null) {
                        params.put(key, AESEncryption.encrypt(String.valueOf(params.get(key))));
                    }
                }
            }
            String param = JsonUtils.get().parseObj2Json(params);
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param);
        } catch (Exception e) {
            // Any failure in encryption or serialization yields null instead of an exception, and
            // the caller still sends that null body.
            return null;
        }
    }

}
