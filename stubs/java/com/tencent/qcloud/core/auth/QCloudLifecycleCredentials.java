// Stand-in for the Tencent Cloud SDK's QCloudLifecycleCredentials (com.tencent.qcloud:cosxml),
// which no registry serves: credentials valid for a time window, with the key requests are
// signed with.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    /** "startTime;expiredTime" in seconds, the window the credentials are valid in. */
    String getKeyTime();

    /** HMAC-SHA1 (hex) of the key time with the secret key. */
    String getSignKey();

    boolean isValid();
}
