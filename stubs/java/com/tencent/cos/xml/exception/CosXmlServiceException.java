// Stand-in for the COS SDK's CosXmlServiceException (com.tencent.qcloud:cosxml), which no registry
// serves: the server refused a request.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
