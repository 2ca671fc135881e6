/*
 * Rewrites an outgoing OkHttp request's scheme, host and port based on its url_name header, while
 * keeping the original path and query. It removes that header before sending the request on.
 * Requests without the header pass through unchanged.
 */
package com.lanvarix.ataoxinli.http.interceptor;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 支持多baseUrl：根据请求头url_name替换请求的baseUrl，
 * 使用方式：在接口前加注解 @Headers({"url_name:taolu"})
 */
public class MoreBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> urlName = request.headers("url_name");
        if (urlName != null && urlName.size() > 0) {
            builder.removeHeader("url_name");
            HttpUrl newBaseUrl = null;
            String url = urlName.get(0);
            if ("taolu".equals(url)) {
                newBaseUrl = HttpUrl.parse("https://staging.backend-one.example");
            }else if ("tlinfo".equals(url)){
                newBaseUrl = HttpUrl.parse("https://gateway.backend-two.example");
            }else{
                // An unknown name falls back to the request's own URL, so the rebuild below
                // changes nothing except that the header is still stripped.
                newBaseUrl = oldHttpUrl;
            }
            // Only scheme, host and port are copied from the new base, so any path on that base is
            // not applied.
            HttpUrl newBuilder = oldHttpUrl.newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            return chain.proceed(builder.url(newBuilder).build());
        }
        return chain.proceed(request);
    }
}
