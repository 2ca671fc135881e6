package com.lanvarix.ataoxinli.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.DomainNameBean;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.utils.JsonUtils;
import com.module.base.utils.KLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 域名获取
 * <p>
 * Downloads the domain list from the address in R.string.domain_list_url, takes the first
 * non-empty domain as the root of every API request and reports the outcome on the main thread.
 */
public class DomainGetHelper {

    private final Context context;
    private OnResultCallback onResultCallback;

    public DomainGetHelper(Context context) {
        this.context = context;
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    public void start() {
        Request request = new Request.Builder().url(context.getString(R.string.domain_list_url)).build();
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.e("domain list failed: " + e.getMessage());
                postResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String domain = null;
                try (Response r = response) {
                    if (r.isSuccessful() && r.body() != null) {
                        DomainNameBean bean = JsonUtils.get().parseJson2Obj(r.body().string(), DomainNameBean.class);
                        for (String api : bean.getDomainNameList()) {
                            if (!TextUtils.isEmpty(api)) {
                                domain = api;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    KLog.e("domain list unreadable: " + e.getMessage());
                }
                postResult(domain);
            }
        });
    }

    /**
     * The root is set on the main thread before the callback runs, so the first request (and
     * HttpUrl.imageCaptchaUrl, which appends "/taolu/...") sees it; it is kept without a trailing
     * slash.
     */
    private void postResult(String domain) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (domain != null) {
                RetrofitClient.getInstance().setBaseUrl(domain.replaceAll("/+$", ""));
            }
            if (onResultCallback != null) {
                onResultCallback.onResult(domain != null);
            }
        });
    }

    public interface OnResultCallback {
        void onResult(Boolean success);
    }
}
