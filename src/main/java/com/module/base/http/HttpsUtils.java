/*
 * Builds a TLS socket factory together with the X509 trust manager it uses, both taken from the
 * platform's default trust store, for a client that needs the pair.
 */
package com.module.base.http;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The SSL socket factory and trust manager of the http client.
 */
public class HttpsUtils {

    /**
     * Holds the two results; callers read the public fields directly.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * TLS with the platform's trusted certificates.
     */
    public static SSLParams getSslSocketFactory() {
        SSLParams sslParams = new SSLParams();
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // The first X509TrustManager found is used, and the loop stops there.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (Exception e) {
            // Any failure of the TLS setup is rethrown as an unchecked AssertionError, so callers
            // need no try block.
            throw new AssertionError(e);
        }
    }
}
