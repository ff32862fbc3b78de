/*
 * Probes one candidate HTTP base URL by POSTing the system config request, and returns the parsed
 * config as the race result. execute normalizes the URL and writes it back into the shared
 * NetRaceEntity. It then builds a client with ten-second timeouts, the HttpsManager SSL settings
 * and the ProxyManager proxy, signs the request, and decodes either an encrypted string payload or
 * a plain JSON object. cancel can stop the in-flight call from another thread. Failures are thrown
 * as exceptions built by updateConnectError, with code 10 for transport and empty-body errors and
 * code 11 for parse errors.
 */
package com.welnetia.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.syvodor.lat.LatM;
import com.welnetia.network.BuildConfig;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.exception.RaceException;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.util.Utils;
import com.drasano.Logger;

import org.json.JSONObject;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Probes one HTTP endpoint with the system config request; the endpoint whose config arrives first
 * becomes the API base URL.
 */
public class RaceHttpTask extends BaseRaceTask<RaceHttpResultEntity> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public final String clientName;
    public final NetRaceEntity urlEntity;
    /**
     * Volatile because cancel runs on a different thread from execute; it stays null until execute
     * creates the call, so an earlier cancel does nothing.
     */
    private volatile Call call;

    public RaceHttpTask(String clientName, NetRaceEntity urlEntity, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.clientName = clientName;
        this.urlEntity = urlEntity;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures of this task go to the HTTP list of the shared error record.
        return connectError.getHttpFailure();
    }

    @Override
    public String getTag() {
        // The tag is the entity's URL, which execute overwrites with the normalized base, so the
        // tag can change once execute has started.
        return urlEntity.getUrl();
    }

    @Override
    public void cancel() {
        // Copies the volatile field once, so the null check and the cancel act on the same Call.
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public RaceHttpResultEntity execute() throws Exception {
        boolean isIp = Utils.isIpNodeType(urlEntity.getNodeType());
        // normalizeHttpsUrl, with the IP flag passed in, and then appendDefaultPort rewrite the
        // URL; the result is the base used for the request and stored on the result.
        String baseUrl = Utils.appendDefaultPort(Utils.normalizeHttpsUrl(urlEntity.getUrl(), isIp));
        // Writes the normalized URL back, so the entity attached to the result and getTag both
        // show the URL that was actually probed.
        urlEntity.setUrl(baseUrl);
        String url = baseUrl + "/biz/system/v2/getSystemConfig";

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS);
        // With DISABLE_PROXY true the system proxy is bypassed; ProxyManager may still wrap the
        // built client with its own proxy below.
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        // Must run before build(), so the SSL socket factory and the hostname verifier end up in
        // the client.
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(builder.build());

        JSONObject json = new JSONObject();
        json.put("projectId", "");
        // One timestamp feeds both the signature and the timestamp header; reading the clock twice
        // would make them disagree.
        long timestamp = System.currentTimeMillis();
        String signature = LatM.getInstance().isv(com.blankj.utilcode.util.Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timestamp);
        Request request = new Request.Builder()
                .addHeader("ZTID", Utils.randomId() + System.currentTimeMillis())
                .addHeader("timestamp", "" + timestamp)
                .addHeader("signature", signature)
                .url(url)
                .post(RequestBody.create(json.toString(), JSON))
                .build();
        String result;
        try {
            // Stored before the blocking execute, so cancel from another thread can abort it.
            call = client.newCall(request);
            // try-with-resources closes the response and its body on every path, including the
            // throw inside.
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // This RaceException passes through the RaceException catch below unchanged
                    // instead of being rewrapped by the generic catch.
                    throw updateConnectError("10", "HttpRace failed, request failed, response= " + response);
                }
                result = response.body().string();
            }
        } catch (InterruptedIOException e) {
            // Cancellation and timeouts surface as InterruptedIOException; the extra false
            // argument sets this path apart from the other code-10 failures.
            throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + url, false);
        } catch (RaceException e) {
            throw e;
        } catch (Exception e) {
            throw updateConnectError("10", "HttpRace failed, call is throw exception, url= " + url + ", e= " + e);
        }
        // A null or empty body is also a code-10 failure.
        if (TextUtils.isEmpty(result)) {
            throw updateConnectError("10", "HttpRace failed, body is empty, url= " + url);
        }
        RaceHttpResultEntity entity;
        try {
            JSONObject resultObject = new JSONObject(result);
            // opt returns null when data is absent. That case takes the plain branch and yields a
            // null entity, which fails below with code 11.
            Object data = resultObject.opt("data");
            // A data string that is not a JSON object is the encrypted config
            if (data instanceof String && !((String) data).startsWith("{")) {
                // For example, data given as the string "abc" is decrypted, while data given as a
                // JSON object takes the plain branch.
                Type dataType = new TypeToken<HttpDataEntity<String>>() {
                }.getType();
                HttpDataEntity<String> envelope = GsonUtils.fromJson(result, dataType);
                // The whole body is parsed again with Gson to get the data string, which LatM
                // decrypts into the JSON for the result entity.
                String decryptJson = LatM.getInstance().dis(com.blankj.utilcode.util.Utils.getApp(), envelope.getData());
                entity = GsonUtils.fromJson(decryptJson, RaceHttpResultEntity.class);
            } else {
                Type dataType = new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                }.getType();
                HttpDataEntity<RaceHttpResultEntity> envelope = GsonUtils.fromJson(result, dataType);
                entity = envelope.getData();
            }
        } catch (Exception e) {
            // Any Gson, JSON or decrypt failure in either branch becomes code 11, with the
            // exception's message appended.
            throw updateConnectError("11", "HttpRace response parsed failed, url= " + url + ", e= " + e.getMessage());
        }
        if (entity == null) {
            throw updateConnectError("11", "HttpRace response has no data, url= " + url);
        }
        // The winning entity carries the normalized base URL and the probed candidate entity.
        entity.setUrl(baseUrl);
        entity.setUrlEntity(urlEntity);
        Logger.logInfoWithTag(TAG, "HttpRace success, url= " + url);
        return entity;
    }
}
