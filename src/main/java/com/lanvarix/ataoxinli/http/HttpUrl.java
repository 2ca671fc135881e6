package com.lanvarix.ataoxinli.http;

/**
 * 项目里 全局使用的  URL地址
 */
public interface HttpUrl {


    /**
     * Resolved once when HttpUrl is first used, so a later change of base URL is not picked up;
     * the id is appended by the caller.
     */
    String imageCaptchaUrl = RetrofitClient.getInstance().getBaseUrl() + "/taolu/imageCaptcha?macid=";// 图形验证码

}
