/*
 * Uploads one local file to a cloud object store in a single signed HTTP PUT, synchronously inside
 * release() after the base class's release. It checks the model, reports onStart, builds the host
 * from bucket and endpoint, derives an HMAC-SHA1 authorization from the model's access key and
 * secret, and sends the file with OkHttp. On a 2xx response it reports one onProgress with the
 * full length and onSuccess with a public URL, which buildUrl can point at a custom domain; every
 * failure path goes through fail, which logs and reports onFailure. The request blocks the calling
 * thread until the response arrives or a timeout fires.
 */
package com.dalletor.base.oss.core.internal.qcloud;

import android.text.TextUtils;

import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.oss.core.UploadResult;
import com.drasano.Logger;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Tencent Cloud COS: one signed PUT of the whole file to bucket.endpoint/objectKey with the STS
 * credentials of the model (COS XML API request signature, sha1).
 */
public class QCloudUploader extends RealBaseUploader {

    public QCloudUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    @Override
    public void release() {
        super.release();
        String tag = model.getTag();
        // A null path becomes "", which never exists, so the check below reports failure instead
        // of throwing.
        File file = new File(model.getLocalFilePath() == null ? "" : model.getLocalFilePath());
        if (TextUtils.isEmpty(model.getEndPoint()) || TextUtils.isEmpty(model.getBucket()) || !file.exists()) {
            fail(tag, new IllegalArgumentException("QCloudUploader incomplete model, endPoint= " + model.getEndPoint()
                    + ", bucket= " + model.getBucket() + ", file= " + file));
            return;
        }
        if (callback != null) {
            callback.onStart(tag);
        }
        try {
            String endPoint = model.getEndPoint();
            String scheme = endPoint.startsWith("http://") ? "http" : "https";
            String endHost = endPoint.replaceFirst("^https?://", "");
            String host = model.getBucket() + "." + endHost;
            String path = "/" + model.getObjectKey();
            long now = System.currentTimeMillis() / 1000;
            // The signature is valid for one hour: now = 1000 gives "1000;4600".
            String keyTime = now + ";" + (now + 3600);
            // Lower-case method, path, empty query-parameter line, then the signed headers; it
            // must list exactly the headers named in q-header-list, here only host.
            String httpString = "put\n" + path + "\n\nhost=" + host.toLowerCase(Locale.ROOT) + "\n";
            String stringToSign = "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
            // The second HMAC is keyed with the hex text of signKey, not its raw bytes.
            String signKey = hmacSha1Hex(model.getAccessKeySecret(), keyTime);
            String signature = hmacSha1Hex(signKey, stringToSign);
            String authorization = "q-sign-algorithm=sha1&q-ak=" + model.getAccessKey()
                    + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                    + "&q-header-list=host&q-url-param-list=&q-signature=" + signature;

            Request.Builder request = new Request.Builder()
                    .url(scheme + "://" + host + path)
                    .header("Host", host)
                    .header("Authorization", authorization)
                    .put(RequestBody.create(file, MediaType.parse(TextUtils.isEmpty(model.getContentType())
                            ? "application/octet-stream" : model.getContentType())));
            // The token header is sent outside the signed header list, so the signature does not
            // cover it.
            if (!TextUtils.isEmpty(model.getSecurityToken())) {
                request.header("x-cos-security-token", model.getSecurityToken());
            }
            // A fresh client per upload; 120 s write timeout allows large bodies on slow links.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
            // try-with-resources closes the response on both branches; any non-2xx status fails
            // the upload.
            try (Response response = okHttpClient.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    fail(tag, new IllegalStateException("QCloudUploader put failed, response= " + response));
                    return;
                }
            }
            if (callback != null) {
                // Progress is reported once, as complete, because the body is sent without
                // intermediate callbacks.
                callback.onProgress(tag, file.length(), file.length());
                UploadResult result = new UploadResult();
                result.setUrl(buildUrl(scheme, host, path));
                callback.onSuccess(tag, result);
            }
        } catch (Exception e) {
            // Hashing, network and file errors all end here as a failure callback.
            fail(tag, e);
        }
    }

    private String buildUrl(String scheme, String host, String path) {
        // A custom domain is used only when the cname flag is set and the domain is non-empty.
        if (model.isCname() && !TextUtils.isEmpty(model.getCnameDomain())) {
            String domain = model.getCnameDomain();
            URI uri = URI.create(domain.contains("://") ? domain : scheme + "://" + domain);
            // Only scheme and host survive, so any port or path in the configured domain is
            // dropped.
            return uri.getScheme() + "://" + uri.getHost() + path;
        }
        return scheme + "://" + host + path;
    }

    private void fail(String tag, Exception e) {
        Logger.logDebugTagged("QCloudUploader", "upload failed, tag= " + tag + ", e= " + e);
        if (callback != null) {
            callback.onFailure(tag, e);
        }
    }

    private static String sha1Hex(String text) throws Exception {
        // 20-byte digest becomes 40 lower-case hex characters.
        return hex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hmacSha1Hex(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Formatter prints a negative byte unsigned, so -1 becomes "ff", keeping two digits
            // per byte.
            sb.append(String.format(Locale.US, "%02x", b));
        }
        return sb.toString();
    }
}
