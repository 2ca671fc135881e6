/*
 * Configuration entity carrying the captcha switch and its URL, privacy, agreement, service,
 * top-up and log-off addresses, plus an exchange flag. It exposes them read-only, and
 * isCaptchaOpen turns the string switch into a boolean.
 */
package com.lanvarix.ataoxinli.bean;

/**
 * 描    述：配置bean
 *******************************************/
public class InitParamsBean {

    /**
     * describeCaptchaController : 是否启用验证码
     * describeCaptchaUrl : 验证码 URL
     */

    private String describeCaptchaController;
    private String describeCaptchaUrl;

    /**
     * showExchange : 是否显示充值按钮  true：显示，false：不显示
     * privacyUrl: 隐私政策网址
     * customerServiceUrl：客服网址
     * userAgreementUrl: 用户协议网址
     * exchangeUrl：充值网址
     * chargeRemark：充值说明
     */

    private String appPreparedNo;
    private String chargeRemark;
    private String customerServiceUrl;
    private String exchangeUrl;
    private String logoffUrl;
    private String peerId;
    private String privacyUrl;
    /**
     * A primitive boolean, so it stays false when the value is never assigned.
     */
    private boolean showExchange;

    private String userAgreementUrl;

    public String getAppPreparedNo() {
        return appPreparedNo;
    }

    public String getChargeRemark() {
        return chargeRemark;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public String getDescribeCaptchaController() {
        return describeCaptchaController;
    }

    public String getDescribeCaptchaUrl() {
        return describeCaptchaUrl;
    }

    public String getExchangeUrl() {
        return exchangeUrl;
    }

    public String getLogoffUrl() {
        return logoffUrl;
    }

    public String getPeerId() {
        return peerId;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }


    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    //是否显示验证码
    public boolean isCaptchaOpen() {
        // Only the exact string "1" enables the captcha; null, "0", "true" and " 1" all give
        // false. Calling equals on the literal avoids a null pointer when the field is absent.
        return "1".equals(describeCaptchaController);
    }

    //是否显示充值页面
    public boolean isShowExchange() {
        return showExchange;
    }
}
