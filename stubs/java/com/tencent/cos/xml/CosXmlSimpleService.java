// Stand-in for the COS SDK's CosXmlSimpleService (com.tencent.qcloud:cosxml), which no registry
// serves: uploads objects with an HTTP PUT of the file's bytes to the URL CosXmlServiceConfig
// derives, signed with the provider's credentials the way COS signs requests (Authorization
// header, session token in x-cos-security-token), and reports the result on OkHttp's thread.
package com.tencent.cos.xml;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class CosXmlSimpleService {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;
    private final OkHttpClient client = new OkHttpClient();
    private final Set<Call> calls = new HashSet<>();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig configuration,
                               BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.config = configuration;
        this.credentialProvider = credentialProvider;
    }

    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        HttpUrl url = config.getObjectUrl(request.getBucket(), request.getCosPath());
        if (url == null) {
            listener.onFail(request, new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(),
                    "region must not be null", null), null);
            return;
        }
        RequestBody body;
        if (request.getSrcPath() != null) {
            File file = new File(request.getSrcPath());
            if (!file.isFile()) {
                listener.onFail(request, new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(),
                        "upload file does not exist: " + file, null), null);
                return;
            }
            body = RequestBody.create(file, OCTET_STREAM);
        } else {
            body = uriBody(request.getUri());
        }
        Request.Builder builder = new Request.Builder().url(url).put(body);
        try {
            QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
            builder.header("Authorization", authorization(credentials, "put", url));
            if (credentials instanceof SessionQCloudCredentials) {
                builder.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
        } catch (RuntimeException e) {
            listener.onFail(request, new CosXmlClientException(ClientErrorCode.INVALID_CREDENTIALS.getCode(),
                    "no usable credentials", e), null);
            return;
        }
        Call call = client.newCall(builder.build());
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                forget(call);
                int code = call.isCanceled() ? ClientErrorCode.USER_CANCELLED.getCode()
                        : ClientErrorCode.POOR_NETWORK.getCode();
                listener.onFail(request, new CosXmlClientException(code, e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                forget(call);
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        CosXmlResult result = new CosXmlResult();
                        result.accessUrl = url.toString();
                        listener.onSuccess(request, result);
                    } else {
                        // The response body is never read, so the exception carries only the HTTP
                        // status and reason phrase; the COS SDK parses the XML error body into an
                        // error code, message and request id as well.
                        listener.onFail(request, null, new CosXmlServiceException(r.code(), r.code() + " " + r.message()));
                    }
                }
            }
        });
    }

    /** Cancels every upload still running; each reports onFail with USER_CANCELLED. */
    public void cancelAll() {
        ArrayList<Call> running;
        synchronized (calls) {
            running = new ArrayList<>(calls);
        }
        for (Call call : running) {
            call.cancel();
        }
    }

    private void forget(Call call) {
        synchronized (calls) {
            calls.remove(call);
        }
    }

    private RequestBody uriBody(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return RequestBody.create(new File(uri.getPath()), OCTET_STREAM);
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return OCTET_STREAM;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        throw new FileNotFoundException(uri.toString());
                    }
                    sink.writeAll(Okio.source(in));
                }
            }
        };
    }

    /** COS request signature (q-sign-algorithm=sha1) over the method and path. */
    private static String authorization(QCloudLifecycleCredentials credentials, String method, HttpUrl url) {
        String keyTime = credentials.getKeyTime();
        String httpString = method + "\n/" + String.join("/", url.pathSegments()) + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
        String signature = hmacSha1Hex(credentials.getSignKey(), stringToSign);
        // The header and URL-parameter lists are left empty, so the signature covers only the
        // method and path; the COS SDK's signer also signs request headers, Host among them.
        return "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId()
                + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + signature;
    }

    private static String sha1Hex(String data) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1Hex(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
