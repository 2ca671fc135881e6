// Stand-in for the COS SDK's CosXmlClientException (com.tencent.qcloud:cosxml), which no registry
// serves: a request that failed before the server answered (bad input, network, cancelled).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    /** A ClientErrorCode code. */
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
