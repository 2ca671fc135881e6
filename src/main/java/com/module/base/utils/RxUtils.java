package com.module.base.utils;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.module.base.http.ResponseThrowable;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Rx helpers of the http layer: lifecycle binding, threads, error mapping.
 */
public class RxUtils {

    /**
     * Unknown error.
     */
    public static final int UNKNOWN = 1000;
    /**
     * The data could not be parsed.
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * No connection to the server.
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * The certificate check failed.
     */
    public static final int SSL_ERROR = 1005;
    /**
     * Timed out or unknown host.
     */
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * Ends the stream with the screen: a LifecycleProvider context (the app's activities) ends it
     * on its matching lifecycle event; any other context leaves the stream as it is.
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Context context) {
        // The provider chooses the ending event itself, for example destroy for a stream started
        // in onCreate.
        if (context instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) context).bindToLifecycle();
        }
        // A lifecycle that never emits never ends the stream, so callers can compose the result
        // without a null check.
        return RxLifecycle.bind(Observable.never());
    }

    /**
     * Work on the io threads, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn sets where the request runs; observeOn sets where the results arrive, so
        // result handlers may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a {@link ResponseThrowable} with a code and a message to show.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Only errors are replaced; values and completion pass through unchanged.
        return upstream -> upstream.onErrorResumeNext(throwable -> Observable.error(handleException(throwable)));
    }

    /**
     * Checks run in order and the first match wins. An error that is already a ResponseThrowable
     * passes as it is, so applying the transformer twice keeps the first code.
     */
    private static ResponseThrowable handleException(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            // The HTTP status itself becomes the code, so 404 gives "网络错误(404)". Status codes lie
            // below the 1000s used by the constants.
            int code = ((HttpException) e).code();
            return new ResponseThrowable(e, code, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        // An unknown host shares TIMEOUT_ERROR with a timeout, as the constant's doc says; only
        // the message tells them apart.
        if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "主机地址未知");
        }
        // Any other error, whether from the network or from code in the stream, gets UNKNOWN.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
