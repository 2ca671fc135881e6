// Stand-in for the COS SDK's PutObjectRequest (com.tencent.qcloud:cosxml), which no registry
// serves: uploads a local file (by path or Uri) as the object cosPath of bucket.
package com.tencent.cos.xml.model.object;

import android.net.Uri;

import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {
    private String srcPath;
    private Uri uri;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public PutObjectRequest(String bucket, String cosPath, Uri uri) {
        super(bucket, cosPath);
        this.uri = uri;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public Uri getUri() {
        return uri;
    }
}
