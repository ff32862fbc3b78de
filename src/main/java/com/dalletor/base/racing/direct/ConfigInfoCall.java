/*
 * Fetches the system configuration from one base URL in a single blocking, signed POST. It wraps
 * the outcome in a BootErrorInfo that carries type "2", the trace id, a code, a message and the
 * URL. DirectManager.getConfig runs it on an executor and reads the config from the BootInfo
 * stored as the info's data. Exceptions from the network call or from JSON parsing are not caught
 * here, so they reach the future.
 */
package com.dalletor.base.racing.direct;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.syvodor.lat.LatM;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.NetUtils;
import com.dalletor.imsdk.BuildConfig;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.LatMHttpUtils;
import com.drasano.Logger;
import com.owen.im.internal.tool.TimeUtils;

import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 从服务器获取设置信息
 */
public class ConfigInfoCall implements Callable<BootErrorInfo> {
    public String baseUrl;
    public String traceId;

    public ConfigInfoCall(String baseUrl, String traceId) {
        this.baseUrl = baseUrl;
        this.traceId = traceId;
    }

    @Override
    public BootErrorInfo call() throws Exception {
        RaceHttpResultEntity entity = null;

        String url = baseUrl + "/biz/system/v2/getSystemConfig";

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 5 * 3000 ms gives a 15000 ms (15 second) limit for each of read, write and connect.
        builder.readTimeout(5 * 3000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(5 * 3000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(5 * 3000, TimeUnit.MILLISECONDS);

        // The result only chooses between the "ip" and "dns" labels on the NetRaceEntity set near
        // the end.
        boolean host = NetUtils.isValidHost(baseUrl);
        // The direct, no-proxy connection is forced only in builds with LOG_ENABLED set.
        if (BuildConfig.LOG_ENABLED){
            builder.proxy(Proxy.NO_PROXY);
        }

        OkHttpClient build = builder.build();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");

        JSONObject parent = new JSONObject();
        parent.put("projectId", "");
        RequestBody requestBody1 = RequestBody.create(String.valueOf(parent), JSON);

        long time = TimeUtils.getServerTime();
        // The signature covers the path without the base URL and the same time value sent in the
        // timestamp header, so both must come from this single value.
        String str = LatMHttpUtils.getInstance().getSignedUrl("system/v2/getSystemConfig", time);
        Request request = new Request.Builder()
                .addHeader("ZTID", traceId)
                .addHeader("timestamp", time + "")
                .addHeader("signature", str)
                .url(url)
                .post(requestBody1)
                .build();

        Call call = build.newCall(request);
        Response response = call.execute();

        BootErrorInfo info = new BootErrorInfo();
        // Starts with the HTTP status and message. On a successful HTTP response, both are
        // overwritten below by the code and msg from the JSON envelope.
        info.setType("2")
                .setCode(response.code() + "")
                .setTraceId(traceId)
                .setServerMsg(response.message())
                .setUrl(url);
        //返回连接，不成功
        if (!response.isSuccessful()) {
            response.close();
            Logger.logInfo("ConfigInfoCall failed, url= " + url + ", response= " + response);
            info.setSuccess(false);
            return info;
        }
        //返回正常
        ResponseBody body = response.body();
        String string = body.string();
        //兼容加密
        JSONObject jsonObject = new JSONObject(string);
        String str2 = jsonObject.optString("data", "");
        // The data field is parsed directly when it is missing, empty, not a JSON string, or a
        // string starting with "{". Only a non-empty string not starting with "{" goes through
        // LatM: "data":{"k":1} takes the first branch and "data":"x1y2" takes the second.
        boolean notAes = TextUtils.isEmpty(str2) || !(jsonObject.opt("data") instanceof String) || str2.startsWith("{");

        if (notAes) {
            HttpData<RaceHttpResultEntity> data = GsonUtils.getGson().fromJson(string, new TypeToken<HttpData<RaceHttpResultEntity>>() {
            }.getType());
            info.setCode(data.getCode() + "");
            info.setServerMsg(data.getMsg());
            entity = data.getData();
        } else {
            HttpData<String> data = GsonUtils.getGson().fromJson(string, new TypeToken<HttpData<String>>() {
            }.getType());
            info.setCode(data.getCode() + "");
            info.setServerMsg(data.getMsg());
            String b = data.getData();
            try {
                // If this step or the parse fails, the error is only logged and entity stays null.
                // The info is still marked successful below, with a null config.
                String randomStr = LatM.getInstance().dis(Utils.getApp(), b);
                entity = GsonUtils.getGson().fromJson(randomStr, RaceHttpResultEntity.class);
            } catch (Exception e) {
                Logger.logInfo("system/getSystemConfig 解密报错: " + e.getMessage());
            }
        }

        if (entity != null) {
            // Records which base URL produced this config; DirectManager treats a null getUrl as a
            // failed attempt.
            entity.setUrl(baseUrl);
            entity.setUrlEntity(new NetRaceEntity(baseUrl, host ? "ip" : "dns"));
        }

        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(entity);
        info.setSuccess(true);
        info.setData(bootInfo);
        return info;
    }
}
