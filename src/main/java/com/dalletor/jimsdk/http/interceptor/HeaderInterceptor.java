/*
 * Adds the SDK's common headers to each outgoing OkHttp request, then passes it down the chain.
 * The enterprise id is read from SpManager once, at construction, and kept in serverId. Callers
 * must call reloadServerId after that id changes, or later requests keep sending the old conid. A
 * token header is taken from EasyConfig's global params only when the request has none, so a token
 * set on a single request wins.
 */
package com.dalletor.jimsdk.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.hjq.http.EasyConfig;
import com.dalletor.jimsdk.utils.SpManager;
import com.owen.im.OIM;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private static final String TAG = "HeaderInterceptor";
    /**
     * Cached enterprise id; it stays as read at construction until reloadServerId runs.
     */
    private String serverId;

    public HeaderInterceptor() {
        this.serverId = SpManager.getInstance().getEnterpriseId();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder builder = request.headers().newBuilder();
        // A null session id becomes an empty string below, because OkHttp's Headers.Builder throws
        // on null values.
        String sessionId = OIM.getInstance().getSessionId();
        String device = DeviceUtils.getManufacturer();
        if (device == null) {
            device = "";
        }
        // Stays empty if encoding throws, so a bad manufacturer name never blocks the request.
        String deviceInfo = "";
        try {
            // URL-encoding keeps the value ASCII, since OkHttp rejects header values with
            // non-ASCII characters.
            deviceInfo = URLEncoder.encode(device, "UTF-8");
        } catch (Exception e) {
        }

        builder.add("deviceType", "ANDROID")
                .add("deviceUuid", sessionId == null ? "" : sessionId)
                .add("deviceInfo", deviceInfo)
                .add("orgName", "1595975575091130369")
                .add("version", AppUtils.getAppVersionName())
                .add("ZTID", generateZtid());
        // conid is sent only when an enterprise id is cached and SpManager is not in
        // direct-connect mode.
        if (!TextUtils.isEmpty(serverId) && !SpManager.getInstance().isDirectConnect()) {
            builder.add("conid", serverId);
        }
        String token = (String) EasyConfig.getInstance().getParams().get("token");
        // builder.get reads the request's own headers, copied at the top, so an explicit token
        // header is never overwritten.
        if (TextUtils.isEmpty(builder.get("token")) && !TextUtils.isEmpty(token)) {
            builder.add("token", token);
        }
        Headers headers = builder.build();
        request = request.newBuilder().headers(headers).build();
        return chain.proceed(request);
    }

    /**
     * Example: a 36-character UUID loses its four hyphens and becomes 32 lowercase hex characters,
     * giving a new id for every request.
     */
    public final String generateZtid() {
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }

    /**
     * Re-reads the enterprise id so the next intercept sends the current conid.
     */
    public void reloadServerId() {
        this.serverId = SpManager.getInstance().getEnterpriseId();
    }
}
