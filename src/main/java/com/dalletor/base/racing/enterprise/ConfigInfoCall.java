/*
 * Fetches the system configuration from one candidate node and returns it as a
 * RaceHttpResultEntity. `call` normalizes the node's URL to https with a port and writes it back
 * into the shared NetRaceEntity. It then POSTs a small JSON body to the getSystemConfig path with
 * ZTID, timestamp and signature headers, using a fresh OkHttpClient. The reply's HttpDataEntity
 * envelope is unwrapped in one of two ways: a plain-string "data" goes through LatM's `dis` before
 * Gson parsing, and anything else is parsed as the entity directly. Each failure path logs and
 * throws a RaceException built by `createException`.
 */
package com.dalletor.base.racing.enterprise;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.syvodor.lat.LatM;
import com.welnetia.network.BuildConfig;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.exception.RaceException;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ConfigInfoCall implements Callable<RaceHttpResultEntity> {
    /**
     * The node being tested. `call` overwrites its URL with the normalized form, so later readers
     * of this entity see that value.
     */
    public final NetRaceEntity urlEntity;

    public ConfigInfoCall(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    @Override
    public RaceHttpResultEntity call() throws Exception {
        boolean isIp = Utils.isIpNodeType(urlEntity.getNodeType());
        String httpsUrl = Utils.normalizeHttpsUrl(urlEntity.getUrl(), isIp);
        String handlePort = Utils.appendDefaultPort(httpsUrl);
        // The normalized URL is stored before the path is appended, so the result entity's URL
        // stays the bare node address.
        urlEntity.setUrl(handlePort);
        String url = urlEntity.getUrl() + "/biz/system/v2/getSystemConfig";

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each phase (read, write, connect) gets its own 10 000 ms limit, so one call can block
        // longer than 10 s in total.
        builder.readTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        // Build flag that forces a direct connection and bypasses any system proxy.
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        OkHttpClient okHttpClient = builder.build();

        final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectId", "");

        String requestBodyJson = String.valueOf(jsonObject);
        // The same timestamp goes into both the signature input and the "timestamp" header, so
        // both describe one instant.
        long timestamp = System.currentTimeMillis();
        String signature = LatM.getInstance().isv(com.blankj.utilcode.util.Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timestamp);
        // ZTID is a random id followed by a second, separate reading of the clock.
        String ztid = Utils.randomId() + System.currentTimeMillis();
        RequestBody body = RequestBody.create(requestBodyJson, JSON);
        Request request = new Request.Builder()
                .addHeader("ZTID", ztid)
                .addHeader("timestamp", "" + timestamp)
                .addHeader("signature", signature)
                .url(url)
                .post(body)
                .build();
        Response response;
        try {
            // Synchronous execute, so the calling thread blocks until the response or a timeout.
            response = okHttpClient.newCall(request).execute();
        } catch (InterruptedIOException e) {
            throw createException("10", "ConfigInfoCall failed, call is canceled, url= " + url);
        } catch (Exception e) {
            throw createException("10", "ConfigInfoCall failed, call is throw exception, url= " + url + ", e= " + e);
        }
        // For non-2xx replies the response is closed before throwing, which releases its
        // connection.
        if (!response.isSuccessful()) {
            response.close();
            throw createException("10", "ConfigInfoCall failed, request failed, response= " + response);
        } else {
            if (response.body() == null) {
                throw createException("10", "ConfigInfoCall failed, body is null, response= " + response);
            }

            // string() consumes the body, so it can be read only once.
            String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                throw createException("10", "ConfigInfoCall failed, body is empty, response= " + response);
            } else {
                Logger.info("NetWork->ConfigInfoCall", "ConfigInfoCall success, url= " + url + ", result= " + result);
                try {
                    JSONObject resultObject = new JSONObject(result);
                    // `optString` gives "" when "data" is absent. The decrypt branch needs a
                    // non-empty value that is an actual String and does not start with "{". For
                    // example, {"data":"Xy..."} is decrypted, while {"data":{...}} and
                    // {"data":"{...}"} are parsed directly.
                    String obj = resultObject.optString("data", "");
                    // A non-JSON string in "data" is an encrypted payload
                    if (!TextUtils.isEmpty(obj) &&
                            resultObject.opt("data") instanceof String &&
                            !obj.startsWith("{")) {
                        // An anonymous TypeToken subclass keeps the generic argument, so Gson
                        // knows `data` is a String.
                        Type dataType = new TypeToken<HttpDataEntity<String>>() {
                        }.getType();
                        HttpDataEntity<String> entity = GsonUtils.fromJson(result, dataType);

                        try {
                            // The decrypted text is parsed as a bare RaceHttpResultEntity, not as
                            // another envelope.
                            String decryptJson = LatM.getInstance().dis(com.blankj.utilcode.util.Utils.getApp(), entity.getData());
                            RaceHttpResultEntity raceHttpResultEntity = GsonUtils.fromJson(decryptJson, RaceHttpResultEntity.class);

                            raceHttpResultEntity.setUrl(urlEntity.getUrl());
                            raceHttpResultEntity.setUrlEntity(urlEntity);
                            return raceHttpResultEntity;
                        } catch (Exception e) {
                            // This RaceException is caught by the outer catch, which logs again
                            // and throws a new RaceException with this message embedded.
                            throw createException("11", "ConfigInfoCall response decrypt failed, url= " + url + ", e=" + e.getMessage());
                        }
                    } else {
                        Type dataType = new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                        }.getType();
                        HttpDataEntity<RaceHttpResultEntity> entity = GsonUtils.fromJson(result, dataType);
                        // If "data" is missing this is null, and the setUrl below throws into the
                        // outer catch as a parse failure.
                        RaceHttpResultEntity raceHttpResultEntity = entity.getData();

                        raceHttpResultEntity.setUrl(urlEntity.getUrl());
                        raceHttpResultEntity.setUrlEntity(urlEntity);
                        return raceHttpResultEntity;
                    }
                } catch (Exception e) {
                    throw createException("11", "ConfigInfoCall response parsed failed, url= " + url + ", e=" + e.getMessage());
                }
            }
        }
    }

    /**
     * Builds the exception and logs it at error level. It returns the exception rather than
     * throwing it, so callers write `throw createException(...)`.
     */
    public final RaceException createException(String type, String message) {
        RaceException exception = new RaceException(message);
        Logger.error("NetWork->ConfigInfoCall", exception.getMessage());
        return exception;
    }
}
