package com.lanvarix.ataoxinli.bean.localbean;

import java.util.Map;

/**
 * Result map of an Alipay payment: "resultStatus" (9000 paid, 8000 pending, else failed or
 * cancelled) and "result".
 */
public class AliPayResultBean {

    private String resultStatus;
    private String result;

    public AliPayResultBean(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
