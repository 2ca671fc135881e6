package com.module.base.http;

/**
 * The server's envelope: {"resultCode":"1","errorMsg":"","data":"&lt;Base64 cipher text&gt;"}.
 * resultCode "1" is success; data carries the encrypted JSON text of the result.
 */
public class BaseResponse<T> {

    /**
     * This is text, not a number: success is the string "1".
     */
    private String resultCode;
    private String errorMsg;
    /**
     * Kept exactly as parsed. Nothing in this class decrypts it.
     */
    private T data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
