/*
 * Drains a shared cache of failed host resolutions and reports each one to the server. run walks
 * the cache and calls reportDnsResult for each entry; when an entry has no address list,
 * reportDnsResult first looks up IPv6 records through queryIpv6ByHost, which signs its HTTP
 * request with sha256Hex. Each entry is removed once its report has been started, and the report
 * is posted asynchronously, so run never waits for a server reply.
 */
package com.dalletor.base.httpdns;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.AppUtils;
import com.welnetia.network.NavHttpConfigManager;
import com.google.gson.JsonSyntaxException;
import com.dalletor.base.http.api.DnsReportApi;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.drasano.Logger;
import com.owen.im.OIM;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class UpHttpDnsTask implements Runnable {
    @Override
    public void run() {
        try {
            Map<String, Pair<String[], String>> cache = NavHttpConfigManager.getInstance().getCache();
            Iterator<Map.Entry<String, Pair<String[], String>>> iterator = cache.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Pair<String[], String>> entry = iterator.next();
                Pair<String[], String> value = entry.getValue();
                // A null cache value falls back to an empty array, not null, so reportDnsResult
                // treats the entry as an sdk result and does not query the resolver.
                String httpHost[] = new String[]{};
                String v6ToString = "";
                if (value != null) {
                    httpHost = value.first;
                    v6ToString = value.second;
                }

                Logger.i("解析失败======= 上传" + entry.getKey() + "==============httpHost=" + httpHost + "=========v6ToString=" + v6ToString);
                reportDnsResult(entry.getKey(), httpHost, v6ToString);
                //移除
                iterator.remove();
                Logger.d("解析失败======= 移除" + entry.getKey() + "剩余:" + cache.size());
            }
        } catch (Exception e) {
            Logger.i("UpHttpDnsTask 解析或上传出现错误=======" + e);
        }

    }

    /**
     * 上报DNS解析结果
     *
     * @param domainName DNS解析的域名
     * @param v6Strings  解析出来的结果
     */
    public final void reportDnsResult(String domainName, String[] v6Strings, String v6ToString) {
        // The request object is filled step by step and always posted, even for an empty domain,
        // where only the failure reason, client type and public-ip string are set; startTime then
        // stays 0 and clientType stays empty, giving for example
        // "ip:<token>-start:0-version:<name>-type:".
        DnsReportApi dnsReportApi = new DnsReportApi();

        long startTime = 0;
        String clientType = "";//所有sdk接入传sdk字段，非sdk的api传api字段，通过该字段判断请求的来源
        if (TextUtils.isEmpty(domainName)) {//域名为空
            dnsReportApi.setResolutionFailureReason("httpDns获取异常 httpDns请求解析的域名为空");
        } else {
            dnsReportApi.setRequestedDomain(domainName);
            startTime = System.currentTimeMillis();//开始时间
            long resolveStartTime = System.currentTimeMillis();//解析域名耗时的计时起点

            // Only a null array sends the lookup to queryIpv6ByHost and marks the source "api"; an
            // empty array still counts as "sdk". resolveStartTime is taken before this branch, so
            // the recorded duration covers the resolver round trip on the api path and is close to
            // zero on the sdk path.
            if (v6Strings == null) {//不为空，则说明是sdk解析的   反之api
                startTime = System.currentTimeMillis();//重新赋值为开始时间
                clientType = "api";
                v6Strings = queryIpv6ByHost(domainName);
            } else {
                clientType = "sdk";

            }


            try {
                dnsReportApi.setResolutionDuration(System.currentTimeMillis() - resolveStartTime);
                // When the resolver returned null, Arrays.toString stores the text "null" as the
                // record.
                dnsReportApi.setReturnRecord(Arrays.toString(v6Strings));//返回的记录范例
                dnsReportApi.setDecodedContent(v6ToString);
                dnsReportApi.setIsResolvedSuccess(0);
                Logger.i(v6ToString + " =======iPsV6ByHost= " + Arrays.toString(v6Strings));
            } catch (Exception e) {
                long time1 = System.currentTimeMillis() - resolveStartTime;
                //解析耗时
                dnsReportApi.setResolutionFailureReason(e + "");//失败原因
                dnsReportApi.setResolutionDuration(time1);
                dnsReportApi.setIsResolvedSuccess(0);//是否解析成功
                Logger.i("解析失败 =======iPsV6ByHost=" + Arrays.toString(v6Strings) + "==========time=" + time1 + "===============异常原因" + e);

            }
        }

        dnsReportApi.setClientType(0);//客户端类型
        // The value sent in the ip slot is the IM token, and an empty token is replaced by a fixed
        // label.
        String ip = OIM.getInstance().getToken();
        if (TextUtils.isEmpty(ip)) {
            ip = "未知IP";
        }
        dnsReportApi.setPublicIp(String.format("ip:%s-start:%s-version:%s-type:%s", ip, startTime, AppUtils.getAppVersionName(), clientType));


        // Success replies are ignored and failures only logged, so nothing resends a report that
        // did not arrive.
        HttpEngine.post(dnsReportApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {

            }

            @Override
            public void onFail(Exception e) {
                Logger.i("上报DNS解析结果失败 =======" + "请求解析的域名=" + domainName + "===============异常原因" + e);
            }
        });
    }

    public final String[] queryIpv6ByHost(String host) {

        String rn = "YOUR_ACCOUNT_ID";

        String sk = "YOUR_ACCESS_KEY_ID";

        String pk = "YOUR_ACCESS_KEY_SECRET";

        // Seconds, not milliseconds; the same ts goes into both the signed string and the query,
        // so the two always match.
        long ts = System.currentTimeMillis() / 1000;

        // The signed string joins pk, ts, host and sk in that order with no separators; any change
        // to the order or content changes the hash.
        String content = pk + ts + host + sk;

        String finalStr = sha256Hex(content);

        // Requests AAAA records; the parse below expects the body to be a JSON array of strings.
        String url = "http://223.5.5.5/resolve?name=%s&type=AAAA&uid=%s&ak=%s&key=%s&ts=%s&short=1";
        url = String.format(url, host, rn, sk, finalStr, ts);

        URL urlObj = null;
        try {
            urlObj = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");
            conn.connect();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8));
                StringBuilder response = new StringBuilder();
                String line;
                // Lines are appended without separators, so a body spread over several lines is
                // parsed as one string.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }

                reader.close();

                try {
                    String[] strings = GsonUtils.getGson().fromJson(String.valueOf(response), String[].class);
                    return strings;
                } catch (JsonSyntaxException e) {
                    Logger.i(String.format("httpDns gson 解析异常, 解析的内容: %s , 异常原因 %s ", String.valueOf(response), e));
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // null is returned for a non-200 status, an I/O error or a body that is not a string
        // array, and callers see the same null for all three.
        return null;
    }

    public final String sha256Hex(String input) {
        byte[] bytes = new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            bytes = md.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0..255, and a one-digit result is
                // left-padded, e.g. byte 0x0a gives "a" and then "0a", so a 32-byte digest always
                // yields 64 lowercase hex characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only when SHA-256 is unavailable; the request signature then becomes an empty
        // string.
        return "";
    }
}
