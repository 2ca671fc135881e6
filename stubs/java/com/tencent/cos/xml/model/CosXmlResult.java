// Stand-in for the COS SDK's CosXmlResult (com.tencent.qcloud:cosxml), which no registry serves:
// the answer to a successful request.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    /** The URL of the object the request worked on. */
    public String accessUrl;
}
