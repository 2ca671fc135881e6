/*
 * Declares generic Retrofit endpoints that each take their path through @Url, so one method serves
 * any endpoint. JSON bodies, query maps and header maps are supplied per call. Responses are
 * wrapped as Observable<BaseResponse> for ApiCallBack, except downloads, which return the raw
 * ResponseBody, and multipart uploads, which return BaseDfsResponse.
 */
package com.lanvarix.ataoxinli.http;

import com.lanvarix.ataoxinli.upload.dsf.BaseDfsResponse;
import com.module.base.http.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    //post json 请求
    @Headers("Content-Type:application/json")
    @POST
    Observable<BaseResponse> postJson(@Url String method, @Body RequestBody jsonClass, @HeaderMap Map<String, Object> headMaps);

    //get请求
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);


    /**
     * Each entry of params becomes a query-string parameter, and headMaps adds request headers.
     */
    @GET
    Observable<BaseResponse> getRequest(@Url String method, @QueryMap Map<String, Object> params, @HeaderMap Map<String, Object> headMaps);

    /**
     * Same shape as getRequest but sent with the DELETE method.
     */
    @DELETE
    Observable<BaseResponse> deleteRequest(@Url String method, @QueryMap Map<String, Object> params, @HeaderMap Map<String, Object> headMaps);

    /**
     * Sends the body with a fixed JSON content-type header, as postJson does.
     */
    @Headers("Content-Type:application/json")
    @PUT
    Observable<BaseResponse> putJson(@Url String method, @Body RequestBody body, @HeaderMap Map<String, Object> headers);

    // 上传
    @Multipart
    @POST
    Observable<BaseDfsResponse> uploadFile(@Url String method, @Part List<MultipartBody.Part> parts);
}
