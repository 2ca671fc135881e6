// Stand-in for the COS SDK's CosXmlResultListener (com.tencent.qcloud:cosxml), which no registry
// serves: the outcome of an asynchronous request, reported on a background thread. On failure one
// of the two exceptions is set, the other is null.
package com.tencent.cos.xml.listener;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public interface CosXmlResultListener {

    void onSuccess(CosXmlRequest request, CosXmlResult result);

    void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
}
