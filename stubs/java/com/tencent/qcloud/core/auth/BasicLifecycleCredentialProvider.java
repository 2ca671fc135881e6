// Stand-in for the Tencent Cloud SDK's BasicLifecycleCredentialProvider (com.tencent.qcloud:cosxml),
// which no registry serves: hands out credentials, fetching new ones when the last expired.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}
