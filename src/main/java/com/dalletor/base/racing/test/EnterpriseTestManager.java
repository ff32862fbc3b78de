/*
 * Checks whether a URL is reachable through an optional proxy, off the main thread, and reports a
 * boolean to a TestCallback on the main thread. getInstance lazily builds one shared manager with
 * double-checked locking on the volatile field. testConnection runs the whole request on the IO
 * pool and posts the result back through the main handler.
 */
package com.dalletor.base.racing.test;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.proxy.ThreadLocalAuthenticator;
import com.dalletor.base.racing.interfaces.TestCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EnterpriseTestManager {
    /**
     * volatile so another thread never sees a partly built instance between the two null checks.
     */
    public static volatile EnterpriseTestManager instance;

    public static EnterpriseTestManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseTestManager.class) {
                if (instance == null) {
                    instance = new EnterpriseTestManager();
                }
            }
        }
        return instance;
    }

    public void testConnection(final ProxyConfig proxyConfig, final String url, final TestCallback callback) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;

                try {
                    // 设置代理认证（仅对SOCKS5）
                    if (proxyConfig != null && proxyConfig.type == ProxyManager.ProxyType.SOCKS5) {
                        // SOCKS5 credentials go into a thread-local, so they apply only to the
                        // pool thread running this request.
                        ThreadLocalAuthenticator.setThreadProxyConfig(proxyConfig);
                    }

                    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

                    builder.readTimeout(10_000, TimeUnit.MILLISECONDS);
                    builder.writeTimeout(10_000, TimeUnit.MILLISECONDS);
                    builder.connectTimeout(10_000, TimeUnit.MILLISECONDS);

                    OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(builder.build(), proxyConfig);
                    Request request = new Request.Builder().url(url).get().build();

                    Response response = client.newCall(request).execute();
                    // Success needs both a 2xx status and a non-empty body; any exception, a
                    // timeout after 10 seconds, or an empty body leaves it false.
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        if (!TextUtils.isEmpty(body)) {
                            success = true;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Pool threads are reused, so the thread-local proxy config is cleared even
                    // after a failure and cannot leak into a later task.
                    ThreadLocalAuthenticator.clearThreadProxyConfig();

                }

                final boolean result = success;
                // success is copied into a final local for the lambda; the message passed to the
                // callback is always empty.
                ThreadUtils.getMainHandler().post(() -> notifyResult(callback, result));
            }

            public void notifyResult(TestCallback callback, boolean result) {
                if (callback != null) {
                    callback.onTestResult(result, "");
                }
            }
        });
    }
}
