/*
 * Turns a BaseDfsResponse delivered to onNext into a call to onResult, carrying a value of the
 * declared type, or a call to onError with the response message, and then unsubscribes; responses
 * of other types are ignored.
 */
package com.lanvarix.ataoxinli.upload.dsf;

import com.google.gson.internal.LinkedTreeMap;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.module.base.http.BaseResponse;
import com.module.base.setting.BaseAppConfigure;
import com.module.base.utils.JsonUtils;

public abstract class DfsApiCallBack<T> extends ApiCallBack<T> {

    public void cancelUpload() {
        unSubscribe();
    }


    public abstract void onError(String error);

    @Override
    public void onNext(BaseResponse baseResponse) {
        try {
            if (baseResponse instanceof BaseDfsResponse) {
                BaseDfsResponse dfsResponse = (BaseDfsResponse) baseResponse;
                if (dfsResponse.isOk()) {
                    if (dfsResponse.getData() instanceof LinkedTreeMap) {
                        final LinkedTreeMap data = (LinkedTreeMap) dfsResponse.getData();
                        // For a String result, only the map entry under cutKey is passed on; any
                        // other type receives the whole map, converted.
                        if (String.class.equals(getType())) {
                            onResult((T) data.get(cutKey));
                        } else {
                            // Convert the map to the expected type via a JSON round trip
                            onResult(JsonUtils.get().parseJson2Obj(JsonUtils.get().parseObj2Json(data), getType()));
                        }
                    }
                } else {
                    onError(dfsResponse.getMessage());
                }
                // This runs after success and after failure alike, including a success whose data
                // is not a map, where neither callback fires.
                unSubscribe();
            }
        } catch (Exception e) {
            if (BaseAppConfigure.isDebug) {
                e.printStackTrace();
            }
        }
    }
}
