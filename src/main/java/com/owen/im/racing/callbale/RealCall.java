/*
 * Probes whether a long-connection endpoint is reachable by sending one GET request to its /health
 * path, run as a Callable task. The caller sets mDomain before call(). call() returns the
 * "host:port" string only on HTTP 200, and null on any other status or any failure, so a null
 * result means the domain failed the check.
 */
package com.owen.im.racing.callbale;

import android.text.TextUtils;

import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.Domain;

import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: 判断长连接域名可用性
 */
public class RealCall implements Callable {

    /**
     * Must be set before call(); a null value, or an empty host or port, makes call() return null.
     */
    public Domain mDomain;
    public long startTime;

    @Override
    public String call() throws Exception{
        // Reset at the start of each call, so every logged elapsed time covers only the current
        // probe.
        startTime = System.currentTimeMillis();
       try {
           // These IllegalArgumentExceptions are caught by the catch below, which logs them, so
           // call() returns null instead of propagating the error.
           if (mDomain == null) {
               SDKLogger.e("判断长连接是否可用: ----->请求出错了, mDomain is null");
               throw new IllegalArgumentException();
           }
           if (TextUtils.isEmpty(mDomain.getHost())) {
               SDKLogger.e("判断长连接是否可用: ----->请求出错了, mDomain.getHost() is null or empty");
               throw new IllegalArgumentException();
           }
           if (TextUtils.isEmpty(mDomain.getPort())) {
               SDKLogger.e("判断长连接是否可用: ----->请求出错了, mDomain.getPort() is null or empty");
               throw new IllegalArgumentException();
           }
           String url = String.format("%s:%s%s", mDomain.getHost(), mDomain.getPort(), "/health");
           if (!url.startsWith("http")) {
               url = "http://" + url;
           }
           // Each probe builds a new client that bypasses any proxy, so a check gives up after
           // about 5 seconds to connect and 5 to read.
           OkHttpClient.Builder builder = new OkHttpClient.Builder()
                   .connectTimeout(5, TimeUnit.SECONDS)
                   .readTimeout(5, TimeUnit.SECONDS)
                   .followRedirects(true)
                   .proxy(Proxy.NO_PROXY);
           OkHttpClient okHttpClient = builder.build();
           Request request = new Request.Builder()
                   .url(url)
                   .get()
                   .build();
           Call call = okHttpClient.newCall(request);
           // The try-with-resources closes the response on both the success and the error branch.
           try (Response response = call.execute()) {
               int code = response.code();
               if (code == 200) {
                   SDKLogger.i(String.format("判断长连接是否可用: ----->请求成功, host：%s, 任务耗时：%s, 当前线程：%s", mDomain.getHost()+":"+mDomain.getPort(),
                           System.currentTimeMillis() - startTime, Thread.currentThread().getName()));
                   return mDomain.getHost()+":"+mDomain.getPort();
               } else {
                   SDKLogger.i(String.format("判断长连接是否可用: ----->请求出错了, host: %s, code：%s, 任务耗时：%s", mDomain.getHost()+":"+mDomain.getPort(),
                           code, System.currentTimeMillis() - startTime));
               }
           }
       }catch (Exception e){
           // mDomain can still be null here, because the first check throws from inside this try.
           String hostPort = mDomain == null ? null : mDomain.getHost() + ":" + mDomain.getPort();
           SDKLogger.e("判断长连接是否可用: ----->请求出错,  host：" + hostPort + ", 请求耗时："+(System.currentTimeMillis()-startTime) + ", 错误信息：" + e.getLocalizedMessage());
       }
        return null;
    }

}
