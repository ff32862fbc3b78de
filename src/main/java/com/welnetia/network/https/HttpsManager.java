/*
 * Builds and hands out SSL parameters whose trust manager accepts any certificate chain and whose
 * hostname verifier accepts any host. The lazily created singleton keeps the current parameters in
 * a volatile field. initRemoteCertificate replaces them and then tells every registered callback
 * to reconfigure. ignoreOkHttpHttpsVerify applies them to an OkHttp builder, creating them on
 * first use if initRemoteCertificate has not run yet.
 */
package com.welnetia.network.https;

import android.annotation.SuppressLint;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 建联与企业节点使用自签名证书：这些客户端不校验证书链与域名。
 * initRemoteCertificate 重建 SSL 参数并通知第三方库（Glide、图片选择器等）同步更新。
 */
public class HttpsManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile HttpsManager instance;

    /**
     * A copy-on-write list lets initRemoteCertificate iterate while other threads register
     * callbacks, with no ConcurrentModificationException.
     */
    private final List<ResetThirdPartHttpsCallback> resetCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Null until initRemoteCertificate or ignoreOkHttpHttpsVerify first runs; this class replaces
     * the whole object rather than editing its fields.
     */
    private volatile SSLParams currentParams;

    public static HttpsManager getInstance() {
        if (instance == null) {
            synchronized (HttpsManager.class) {
                if (instance == null) {
                    instance = new HttpsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 第三方库 https 配置重置回调
     */
    public interface ResetThirdPartHttpsCallback {
        void onReset(boolean denyHttpsEnabled);
    }

    /**
     * 一组 OkHttp / HttpsURLConnection 可直接使用的 SSL 参数
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
        public HostnameVerifier verifier;
    }

    public void registerResetCallback(ResetThirdPartHttpsCallback callback) {
        // Null is ignored, and the contains check keeps a callback from being added twice, so each
        // one is told once per reset.
        if (callback != null && !resetCallbacks.contains(callback)) {
            resetCallbacks.add(callback);
        }
    }

    /**
     * 当前生效的 SSL 参数，尚未初始化时为 null
     */
    public SSLParams getCurrentHttpsVerifySSLParam() {
        return currentParams;
    }

    /**
     * 建联前调用：生成新的 SSL 参数并通知已注册的第三方库
     */
    public void initRemoteCertificate() {
        // The new params are published before the callbacks run, so a callback that reads
        // getCurrentHttpsVerifySSLParam sees the fresh set.
        currentParams = createTrustAllParams();
        for (ResetThirdPartHttpsCallback callback : resetCallbacks) {
            callback.onReset(true);
        }
    }

    /**
     * 让 OkHttp 客户端接受服务器的自签名证书与任意域名
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        // Reads the volatile field once into a local, so the null check and the two builder calls
        // use the same object.
        SSLParams params = currentParams;
        if (params == null) {
            params = createTrustAllParams();
            currentParams = params;
        }
        builder.sslSocketFactory(params.sSLSocketFactory, params.trustManager);
        builder.hostnameVerifier(params.verifier);
    }

    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    public static SSLParams createTrustAllParams() {
        // The check methods are empty and never throw, so every chain passes; getAcceptedIssuers
        // returns an empty array.
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            params.verifier = (hostname, session) -> true;
            return params;
        } catch (Exception e) {
            // Checked failures from getInstance or init are wrapped as IllegalStateException, so
            // callers need no checked catch.
            throw new IllegalStateException("init ssl context failed", e);
        }
    }
}
