/*
 * Fetches a nav bucket's URL with a freshly built OkHttp client and turns the body into a
 * RaceOssResultEntity. As a BaseRaceTask it is run through execute and may be stopped from another
 * thread through cancel, which reaches the in-flight Call kept in a volatile field. Transport
 * failures are reported through updateConnectError with code "00" and unparseable content with
 * "01". The static parseOssContent is also the parser used by the Netty and TCP variants.
 */
package com.welnetia.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.syvodor.lat.LatM;
import com.welnetia.network.BuildConfig;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;

import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one nav bucket's OSS config over OkHttp, optionally through the inner proxy.
 */
public class RaceOssByHttpTask extends BaseRaceTask<RaceOssResultEntity> {

    public final String clientName;
    public final NavConfigEntity.NavBucket bucket;
    public final boolean useInner;
    /**
     * Set inside execute just before the request runs and read by cancel on another thread;
     * volatile so the cancelling thread sees the newest Call.
     */
    private volatile Call call;

    public RaceOssByHttpTask(String clientName, NavConfigEntity.NavBucket bucket, boolean useInner, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.clientName = clientName;
        this.bucket = bucket;
        this.useInner = useInner;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Every OSS transport reports into this same failure list of the ConnectErrorEntity passed
        // to the constructor.
        return connectError.getOssFailure();
    }

    @Override
    public String getTag() {
        return "http_" + (useInner ? "inner_" : "") + bucket.getUrl();
    }

    @Override
    public void cancel() {
        // Copied once so the null check and the cancel act on the same Call; before execute has
        // created one, cancel does nothing.
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public RaceOssResultEntity execute() throws Exception {
        // A new client is built for each execution, with 10-second connect and read limits.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        if (BuildConfig.DISABLE_PROXY) {
            // NO_PROXY keeps OkHttp off any system proxy.
            builder.proxy(Proxy.NO_PROXY);
        }
        if (BuildConfig.DEBUG) {
            HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        }
        OkHttpClient client = builder.build();
        if (useInner) {
            // For the inner route the base client is handed to ProxyManager with the inner config,
            // and the client it returns is used instead.
            client = ProxyManager.getInstance().getOkHttpClientWithProxy(client, ProxyManager.getInstance().getInnerConfig());
        }
        Request request = new Request.Builder().url(bucket.getUrl()).get().build();
        String body;
        try {
            call = client.newCall(request);
            try (Response response = call.execute()) {
                // isSuccessful means a 2xx status; the try-with-resources closes the response on
                // every path, including this throw.
                if (!response.isSuccessful() || response.body() == null) {
                    throw updateConnectError("00", "OssRace failed, response= " + response + ", url= " + bucket.getUrl());
                }
                body = response.body().string();
            }
        } catch (InterruptedIOException e) {
            throw updateConnectError("00", "OssRace failed, call is canceled, url= " + bucket.getUrl(), false);
        } catch (com.welnetia.network.exception.RaceException e) {
            throw e;
        } catch (Exception e) {
            throw updateConnectError("00", "OssRace failed, call is throw exception, url= " + bucket.getUrl() + ", e= " + e);
        }
        // Parsing runs after the response is closed, since body already holds the full text.
        RaceOssResultEntity result = parseOssContent(body, bucket);
        if (result == null) {
            throw updateConnectError("01", "OssRace failed, content parse failed, url= " + bucket.getUrl());
        }
        Logger.logInfoWithTag(TAG, "OssRace success, url= " + bucket.getUrl());
        return result;
    }

    /**
     * The bucket object is the OSS config JSON, usually encrypted the same way as the server QR
     * code; a body that is not a JSON object is decrypted with LatM.dq first. Returns null when the
     * content has no endpoints.
     */
    public static RaceOssResultEntity parseOssContent(String body, NavConfigEntity.NavBucket bucket) {
        // Null and empty bodies both give null here.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        String content = body.trim();
        try {
            // The body is trimmed first, so " {"endpoints":[]}" is parsed as JSON directly while
            // any other text goes through dq.
            if (!content.startsWith("{")) {
                content = LatM.getInstance().dq(Utils.getApp(), content);
            }
            RaceOssResultEntity entity = GsonUtils.fromJson(content, RaceOssResultEntity.class);
            // A parsed object without endpoints counts as a failed parse.
            if (entity == null || entity.getEndpoints() == null) {
                return null;
            }
            entity.setBucket(bucket);
            return entity;
        } catch (Exception e) {
            Logger.logInfoTagged("NetWork->RaceOss", "parse oss content failed, e= " + e);
            return null;
        }
    }
}
