package com.lanvarix.ataoxinli.upload.dsf;

import com.module.base.http.BaseResponse;

/**
 * Answer of the file upload host: {"status":"ok","message":"","data":{...}}, not encrypted;
 * data is the stored file's description (a JSON object).
 */
public class BaseDfsResponse extends BaseResponse<Object> {

    private String status;
    private String message;

    public boolean isOk() {
        return "ok".equals(status);
    }

    public String getMessage() {
        return message;
    }
}
