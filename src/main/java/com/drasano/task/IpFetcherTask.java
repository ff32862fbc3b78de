/*
 * Callable that fetches one URL with OkHttp, bypassing any proxy, and hands the response body to
 * an IIPResultParser to extract an IP address. A non-200 status, a missing body and a thrown
 * exception all go through reportError, which prints a message and forwards it to the parser's
 * onError. The caller must set url and parser before call(). With a null parser the result is
 * always an empty string.
 */
package com.drasano.task;

import com.drasano.parse.IIPResultParser;

import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class IpFetcherTask implements Callable<String> {
    public String url;
    public IIPResultParser parser;

    /**
     * A positive status code puts the code in the message; otherwise e.toString() is used, so e
     * must be non-null there. The given exception becomes the cause of the one passed to onError.
     */
    public final void reportError(Exception e, int httpStatusCode) {
        String message;
        if (httpStatusCode > 0) {
            message = String.format("获取ip失败，当前使用地址：%s, 响应信息：%d", url, httpStatusCode);
        } else {
            message = String.format("获取ip异常，当前使用地址：%s, 异常信息：%s", url, e.toString());
        }
        System.err.println("============ " + message);
        if (parser != null) {
            parser.onError(url, new Exception(message, e));
        }
    }

    @Override
    public String call() {
        // The empty string is the failure value returned on every error path.
        String ip = "";
        // A new client is built on each call, with 5-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY) // 检测公网IP时不使用代理
                .build();

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // try-with-resources closes the response, which also releases its body.
        try (Response response = client.newCall(request).execute()) {
            int statusCode = response.code();
            if (statusCode == 200) {
                ResponseBody body = response.body();
                if (body != null) {
                    String bodyData = body.string();

                    // 使用传入的回调来判断内容是否为IP
                    ip = parser != null ? parser.parseIp(url, bodyData) : "";
                    System.out.println("============ " + ip);
                    // An empty parse result falls through to the final return as "" without
                    // calling reportError.
                    if (!ip.isEmpty()) { // 判断IP地址是否有效
                        return ip;
                    }
                } else {
                    reportError(new Exception("响应体为空"), statusCode);
                }
            } else {
                reportError(new Exception("HTTP响应码非200"), statusCode);
            }
        } catch (Exception e) {
            // -1 selects the exception branch of the message in reportError.
            reportError(e, -1);
        }
        return ip;
    }
}
