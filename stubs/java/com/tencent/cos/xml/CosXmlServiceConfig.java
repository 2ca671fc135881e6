// Stand-in for the COS SDK's CosXmlServiceConfig (com.tencent.qcloud:cosxml), which no registry
// serves: where objects are stored. An object's URL is derived from the region and its bucket and
// path: for a COS region name (e.g. "ap-guangzhou") it is
// https://<bucket>.cos.<region>.myqcloud.com/<cosPath>, as the SDK builds it; a region given as an
// http(s) URL names the storage endpoint itself (a backend reachable from here), and the object is
// then <region>/<bucket>/<cosPath>.
package com.tencent.cos.xml;

import okhttp3.HttpUrl;

public class CosXmlServiceConfig {
    private final String region;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
    }

    public String getRegion() {
        return region;
    }

    /** The object's URL, or null when no region is set. */
    HttpUrl getObjectUrl(String bucket, String cosPath) {
        if (region == null) {
            return null;
        }
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        // A region that parses as a URL is taken as the endpoint; the SDK instead builds its host
        // from any region.
        HttpUrl endpoint = HttpUrl.parse(region);
        if (endpoint != null) {
            return endpoint.newBuilder().addPathSegment(bucket).addPathSegments(key).build();
        }
        return new HttpUrl.Builder().scheme("https").host(bucket + ".cos." + region + ".myqcloud.com")
                .addPathSegments(key).build();
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
