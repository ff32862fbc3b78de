/*
 * Fails over to another server node when a request cannot reach its host. Timeouts, refused
 * connections and TLS handshake failures lead to retryWithNewHost. It asks IDNodeCache for a free
 * node for the current enterprise, points EasyConfig's global server at it and rewrites the failed
 * request's host and port. One retry is made per call; when no usable node is found, the failure
 * is logged through LoganHelper and RecordHelper and NoAvailableNodeException is thrown.
 */
package com.dalletor.jimsdk.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.body.JsonBody;
import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.http.core.RequestServer;
import com.dalletor.jimsdk.http.exception.NoAvailableNodeException;
import com.dalletor.jimsdk.utils.SpManager;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 更换域名拦截器
 */
public class UpdateHostInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest;
        try {
            // Only the three exception types caught below lead to failover; any other IOException,
            // and every HTTP response, passes through unchanged.
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            Logger.logDebug("UpdateHostInterceptor Request timed out: " + e.getMessage());
            newRequest = retryWithNewHost(request);
        } catch (ConnectException e) {
            Logger.logDebug("UpdateHostInterceptor  Connection failed: " + e.getMessage());
            newRequest = retryWithNewHost(request);
        } catch (SSLHandshakeException e) {
            Logger.logDebug("UpdateHostInterceptor SSLHandshakeException Connection failed: " + e.getMessage());
            newRequest = retryWithNewHost(request);
        }
        // A null request means no node was found or its port was out of range.
        if (newRequest == null) {
            logFailure(request, new NoAvailableNodeException("There are currently no available nodes"));
            throw new NoAvailableNodeException("There are currently no available nodes");
        } else {
            // Exceptions from this second attempt propagate directly and are not retried again.
            return chain.proceed(newRequest);
        }
    }

    /**
     * Builds the same log record as RequestFailInterceptor: URL, method, body text, ZTID, and the
     * exception message as error info.
     */
    private void logFailure(Request request, Exception exception) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        String body = bodyToString(request.body());
        String ztid = getZtid(request);
        String errInfo = "";
        if (exception != null) {
            errInfo = "exception: " + exception.getMessage();
        }
        LoganHelper.getInstance().logHttpRequest("『IM-BUSINESS』", httpUrl.toString(), method, body, ztid, errInfo);
        RecordHelper.getInstance().recordHttp(httpUrl.toString(), method, body, ztid, null, exception);
    }

    /**
     * Header names are matched case-insensitively; returns an empty string when there is no ZTID
     * header.
     */
    private String getZtid(Request request) {
        Headers headers = request.headers();
        for (String name : headers.names()) {
            if ("ZTID".equalsIgnoreCase(name)) {
                return headers.get(name);
            }
        }
        return "";
    }

    /**
     * Form fields render as "[name:value]", multipart parts as numbered "{Part #i,...}" entries
     * that recurse into each part, JsonBody as raw JSON, other bodies via toString and null as an
     * empty string.
     */
    private String bodyToString(RequestBody requestBody) {
        StringBuilder buffer = new StringBuilder();
        int i;
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            for (i = 0; i < formBody.size(); i++) {
                buffer.append("[");
                buffer.append(formBody.name(i))
                        .append(":")
                        .append(formBody.value(i));
                buffer.append("]");
                if (i < formBody.size() - 1) {
                    buffer.append(",");
                }
            }
        } else if (requestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) requestBody;
            for (i = 0; i < multipartBody.size(); i++) {
                buffer.append("{");
                RequestBody body = multipartBody.part(i).body();
                buffer.append("Part #")
                        .append(i)
                        .append(",")
                        .append("Content-Type: ")
                        .append(body.contentType())
                        .append(",")
                        .append("Body: ")
                        .append(bodyToString(body));
                buffer.append("}");
                if (i < multipartBody.size() - 1) {
                    buffer.append(",");
                }
            }
        } else if (requestBody instanceof JsonBody) {
            JsonBody jsonBody = (JsonBody) requestBody;
            buffer.append(jsonBody.getJson());
        } else if (requestBody != null) {
            buffer.append(requestBody.toString());
        }
        return buffer.toString();
    }

    public final Request retryWithNewHost(Request originalRequest) {
        String originalHost = originalRequest.url().host();
        String entId = SpManager.getInstance().getEnterpriseId();
        String newHost = IDNodeCache.getInstance().pickFreeNode(entId, originalHost);
        if (TextUtils.isEmpty(newHost)) {
            return null;
        }
        // The node string is stored as picked, before trimming, so requests built later by
        // EasyConfig use the new node as their base.
        EasyConfig.getInstance().setServer(new RequestServer(newHost));
        newHost = newHost.trim();
        // replace removes every occurrence of the scheme text, not only the prefix.
        if (newHost.startsWith("http://") || newHost.startsWith("https://")) {
            newHost = newHost.replace("http://", "").replace("https://", "");
        }
        int index = newHost.indexOf('/');
        if (index != -1) {
            //过滤掉path路径
            newHost = newHost.substring(0, index);
        }
        //处理 /
        newHost = newHost.replace("/", "").trim();
        // 替换原始请求的BaseUrl
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        if (newHost.contains(":")) {
            String[] split = newHost.split(":");
            String ip = split[0];
            // parseInt throws NumberFormatException on a non-numeric port, and that exception
            // leaves intercept.
            int port = Integer.parseInt(split[1]);
            // Ports outside 1 to 65535 give null, which ends in NoAvailableNodeException.
            if (port < 1 || port > 65535) {
                Logger.logDebug("newHost: " + newHost + "====" + "Invalid port: " + port);
                return null;
            }
            urlBuilder.host(ip).port(port);
        } else {
            // With no port in the node string, the original request's port is kept.
            urlBuilder.host(newHost);
        }
        HttpUrl httpUrl = urlBuilder.build();
        return originalRequest.newBuilder().url(httpUrl).build();
    }

}
