// Stand-in for the COS SDK's ClientErrorCode (com.tencent.qcloud:cosxml), which no registry
// serves: why a request failed on the client side.
package com.tencent.cos.xml.common;

public enum ClientErrorCode {
    INVALID_ARGUMENT(10000),
    INVALID_CREDENTIALS(10001),
    POOR_NETWORK(20001),
    USER_CANCELLED(30000);

    private final int code;

    ClientErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
