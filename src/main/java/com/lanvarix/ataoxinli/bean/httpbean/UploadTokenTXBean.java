/*
 * Holds upload credentials as a list of TokenData entries plus region, bucket and upload id. Every
 * credential and time getter reads the first entry only, so tokens must be non-null and non-empty
 * before any of them is called. getCosPath(int) is the only way to reach later entries, and
 * resetFromCache copies location fields from an earlier bean while keeping this bean's
 * credentials.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class UploadTokenTXBean {
    private List<TokenData> tokens;
    private String region;
    private String bucket;
    private String uploadId;

    private String ifPornFront;


    /**
     * TokenData and Data have private constructors, so only code inside UploadTokenTXBean can
     * create them with new.
     */
    public static class TokenData {

        private Data credentials;

        private long expiredTime;
        private long startTime;
        private String cosPath;

        private TokenData() {}

        public static class Data {

            private String sessionToken;
            private String tmpSecretId;
            private String tmpSecretKey;

            private Data() {}
        }
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return getCosPath(0);
    }

    public long getExpiredTime() {
        return tokens.get(0).expiredTime;
    }

    public String getIfPornFront() {
        return ifPornFront;
    }

    public String getRegion() {
        return region;
    }

    public String getSecretId() {
        return tokens.get(0).credentials.tmpSecretId;
    }

    public String getSecretKey() {
        return tokens.get(0).credentials.tmpSecretKey;
    }

    public long getStartTime() {
        return tokens.get(0).startTime;
    }

    public String getToken() {
        return tokens.get(0).credentials.sessionToken;
    }

    /**
     * Both beans need at least one token; the cache's first cosPath replaces this bean's first
     * cosPath, while credentials, startTime and expiredTime stay.
     */
    public void resetFromCache(UploadTokenTXBean cache) {
        this.region = cache.region;
        this.bucket = cache.bucket;
        tokens.get(0).cosPath = cache.getCosPath();
        this.uploadId = cache.uploadId;
    }

    /**
     * Clamps the index into range: -1 becomes 0, and 5 with three tokens becomes 2. With an empty
     * list the clamp gives -1 and get throws.
     */
    public String getCosPath(int index) {
        if (index < 0) index = 0;
        if (index >= tokens.size()) index = tokens.size()-1;
        return tokens.get(index).cosPath;
    }
}
