/*
 * Checks one node by sending a GET to its address plus a fixed path and timing the request. A 200
 * or 911 status adds one success, adds the elapsed milliseconds to the total and marks the node
 * recently available. Any other status or caught exception is printed, and the node is returned
 * unchanged. Only an empty address throws out of call. The same NodeModel instance is mutated and
 * returned.
 */
package com.dalletor.jimsdk.dynamic.thread;

import android.text.TextUtils;

import com.dalletor.jimsdk.dynamic.model.NodeModel;
import com.drasano.Logger;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *     针对每一个需要发生的请求进行验证
 */
public class RequestCall implements Callable<NodeModel> {

    public OkHttpClient client;
    public String pathSuffix = "/zlcpig";
    public NodeModel node;
    public RequestCall(OkHttpClient client, NodeModel node) {
        this.client = client;
        this.node = node;
    }


    @Override
    public NodeModel call() throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestCall call: ").append(Thread.currentThread().getName()) ;

        String nodeAddress = node.getNodeAddress();
        if(TextUtils.isEmpty(nodeAddress)){
            Logger.logWarning("定时任务判断节点否可用: ----->请求出错了, 当前请求路径为空");
            throw new IllegalArgumentException();
        }

        String baseUrl = nodeAddress + pathSuffix;

        String url = (baseUrl.startsWith("http") ? baseUrl : "https://" + baseUrl);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // Elapsed time spans executing the call until the response arrives, measured on the wall
        // clock.
        long startTime = System.currentTimeMillis();

        // try-with-resources closes the response on every path out of the block.
        try (Response response = client.newCall(request).execute()) {

            long totalTime = System.currentTimeMillis() - startTime;
            //在此处记录请求的返回路径以及成功与失败
            int code = response.code();
            System.out.printf("定时任务判断节点当前请求的节点是：%s，服务端的响应是：%s，请求耗时：%s%n", url, code, totalTime);
            // Any other status falls through to the final return without touching the node.
            if (code == 911 || code == 200) {
                // 请求成功，增加成功次数和累加耗时
                node.setSuccessTimes(incrementSuccessTimes(node));
                node.setTotalTime(accumulateTime(node, totalTime));
                //关键路径标记 -- 定时任务总设置 recentAvailable 可请求标志位为 true
                node.setRecentAvailable(true);
                return node;
            }
        } catch (IOException e) {
            // 捕获IO异常
            System.out.printf("定时任务判断节点是否可用: ----->请求出错了, 当前请求路径：%s, 错误信息：%s%n",url,e.getMessage());
        } catch (Exception e) {
            // 捕获其他异常
            System.out.printf("其他异常: %s%n", e.getMessage());
        }
        // Reached after a non-success status or a caught exception; recentAvailable keeps its
        // earlier value.
        return node;
    }

    /**
     * Example: a stored 300 ms plus a 120 ms check gives 420.
     */
    public final long accumulateTime(NodeModel node, long totalTime) {
        long time = node.getTotalTime();
        return time+totalTime;
    }

    public final int incrementSuccessTimes(NodeModel node) {
        int successTimes = node.getSuccessTimes();
        return successTimes + 1;
    }

}
