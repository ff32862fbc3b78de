/*
 * Fetches the list of TCP node addresses from one base address in a single blocking, signed POST.
 * It returns that list together with a BootErrorInfo describing the request.
 * DirectManager.getTcpList submits it to the IO pool and reads both parts, and network or JSON
 * exceptions reach that future.
 */
package com.dalletor.base.racing.direct;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dalletor.base.http.api.Api;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.racing.models.TcpBean;
import com.dalletor.base.racing.models.TcpResponse;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.imsdk.BuildConfig;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.utils.LatMHttpUtils;
import com.drasano.Logger;
import com.owen.im.internal.tool.TimeUtils;

import java.net.Proxy;
import java.util.List;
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

public class TcpInfoCall implements Callable {
    public TcpBean bean;
    public String traceId;

    public TcpInfoCall(TcpBean bean,String traceId) {
        this.bean = bean;
        this.traceId = traceId;
    }
    @Override
    public TcpResponse call() throws Exception {
        // Api.getNodeInfo is appended to the address to form the URL, and is also passed on its
        // own to getSignedUrl with the header timestamp.
        String url = bean.getAddress()+ Api.getNodeInfo;

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(5 * 3000, TimeUnit.MILLISECONDS)
                .writeTimeout(5 * 3000, TimeUnit.MILLISECONDS)
                .connectTimeout(5 * 3000, TimeUnit.MILLISECONDS);
        // The direct, no-proxy connection is forced only in builds with LOG_ENABLED set.
        if (BuildConfig.LOG_ENABLED){
            builder.proxy(Proxy.NO_PROXY);
        }
        OkHttpClient build = builder.build();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");

        JSONObject parent = new JSONObject();

        // The body is an empty JSON object, "{}".
        RequestBody requestBody1 = RequestBody.create(String.valueOf(parent), JSON);
        long time = TimeUtils.getServerTime();
        String str = LatMHttpUtils.getInstance().getSignedUrl(Api.getNodeInfo,time);
        Request request = new Request.Builder()
                .addHeader("ZTID",traceId)
                .addHeader("timestamp",time+"")
                .addHeader("signature", str)
                .url(url)
                .post(requestBody1)
                .build();

        TcpResponse response1 = new TcpResponse();
        Call call = build.newCall(request);

        Response response = call.execute();
        BootErrorInfo errorInfo = new BootErrorInfo();
        errorInfo.setType("2")
                .setCode(response.code()+"")
                .setTraceId(traceId)
                .setServerMsg(response.message())
                .setUrl(url);

        //返回连接，不成功
        if (!response.isSuccessful()) {
            // A non-2xx response returns the info marked failed, and no list is set.
            response.close();
            Logger.logWarning("TcpInfoCall failed, url= " + url + ", response= " + response);
            errorInfo.setSuccess(false);
            response1.setBootErrorInfo(errorInfo);
            return response1;
        }
        //返回正常
        ResponseBody body = response.body();
        String string = body.string();
        String adaper = string;
        JSONObject jsonObject = new JSONObject(string);
        String encrypt = jsonObject.optString("data", "");

        // Uses the same rule as ConfigInfoCall: only a non-empty JSON string in data that does not
        // start with "{" goes through decryptData.
        if (!(TextUtils.isEmpty(encrypt) || !(jsonObject.opt("data") instanceof String) || encrypt.startsWith("{"))) {
            //兼容加密 把原来的值替换
            String s = LatMHttpUtils.getInstance().decryptData(encrypt);
            // Replaces the quoted string, quotes included, with the decrypted text. For example,
            // "data":"x1y2" becomes "data":["a","b"] when the text is ["a","b"]. Every occurrence
            // of that quoted string in the body is replaced.
            adaper = string.replace("\""+encrypt+"\"", s);
        }
        HttpData<List<String>> data = GsonUtils.getGson().fromJson(adaper, new TypeToken<HttpData<List<String>>>() {
        }.getType());

        // Success is judged by the HTTP status alone; unlike ConfigInfoCall, the envelope's code
        // is not copied into errorInfo.
        errorInfo.setSuccess(true);
        response1.setBootErrorInfo(errorInfo);
        // The list is whatever the envelope's data field parses to.
        response1.setList(data.getData());
        return response1;
    }
}
