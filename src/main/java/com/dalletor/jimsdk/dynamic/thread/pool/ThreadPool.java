/*
 * Probes a list of nodes in parallel on a fixed-size executor, with each node wrapped in a
 * RequestCall that shares one OkHttpClient, then ranks the nodes that came back and hands them to
 * the cache manager. The constructor must run initSslContext before it builds the client, because
 * the builder reads the socket factory, trust manager and hostname verifier fields that method
 * sets. executeRequests waits for every task in a round to finish. It then sorts the results by
 * success count and total time, saves them, and calls releaseAll on the IDNodeCache singleton.
 */
package com.dalletor.jimsdk.dynamic.thread.pool;

import com.dalletor.imsdk.BuildConfig;
import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.dalletor.jimsdk.dynamic.model.NodeModel;
import com.dalletor.jimsdk.dynamic.thread.RequestCall;
import com.drasano.Logger;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class ThreadPool {
    /**
     * Sized once in the constructor, and every executeRequests call queues its tasks here, so at
     * most numThreads probes run at the same time.
     */
    public final ExecutorService executor;
    public IDNodeCacheManage cacheManage;
    public OkHttpClient okHttpClient;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;

    /**
     * numThreads must be positive, since Executors.newFixedThreadPool throws
     * IllegalArgumentException for zero or less.
     */
    public ThreadPool(int numThreads, IDNodeCacheManage cacheManage) {
        executor = Executors.newFixedThreadPool(numThreads);
        this.cacheManage = cacheManage;
        // Must come before the builder below, which passes sslSocketFactory, trustManager and
        // hostnameVerifier straight into the client.
        initSslContext();
        // The 2-second connect and read timeouts bound how long a single probe can hold a pool
        // thread.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .followRedirects(true)
                .sslSocketFactory(sslSocketFactory, trustManager)
                .hostnameVerifier(hostnameVerifier);
        // When the LOG_ENABLED build flag is true, the client connects directly and ignores any
        // system proxy.
        if (BuildConfig.LOG_ENABLED) {
            builder.proxy(Proxy.NO_PROXY);
        }
        okHttpClient = builder.build();
    }

    /**
     * Builds a TLS context on the platform's default trust store and keeps its X509 trust manager
     * and the default HTTPS hostname verifier for the client. Any exception is printed and
     * swallowed, so the fields not yet assigned when it was thrown keep their previous values.
     */
    public final void initSslContext() {
        SSLContext sslContext = null;
        TrustManager[] trustManagers = new TrustManager[1];

        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory load the platform's default
            // trust anchors.
            trustManagerFactory.init((KeyStore) null);
            // Only the first X509TrustManager is kept; if there is none, trustManager keeps its
            // previous value.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            trustManagers[0] = trustManager;
            sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered during the
            // handshake.
            sslContext.init(null, trustManagers, new SecureRandom());
            this.sslSocketFactory = sslContext.getSocketFactory();
            this.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        private UnSafeHostnameVerifier() {
        }

        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    public static class UnSafeTrustManager implements X509TrustManager {
        private UnSafeTrustManager() {
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Method to execute network requests in parallel.
     *
     * @param nodes List of NodeModel objects to process in parallel.
     */
    public void executeRequests(List<NodeModel> nodes) {
        // Builds one task per node, in input order, and all of them share the same client.
        List<Callable<NodeModel>> tasks = new ArrayList<>();

        // Create a list of Callable tasks for each request
        for (NodeModel node : nodes) {
            RequestCall req = new RequestCall(okHttpClient,node);
            tasks.add(req);
        }

        // invokeAll returns only after every task has completed, and its futures are in the same
        // order as the tasks.
        try {
            // Invoke all tasks and get their futures
            List<Future<NodeModel>> futures = executor.invokeAll(tasks);
            // Holds only the nodes whose task returned normally. With an empty input list, an
            // empty list is still sorted and saved, and releaseAll still runs.
            List<NodeModel>results=new ArrayList<>();
            // Process the results of the futures
            for (Future<NodeModel> future : futures) {
                // A task that throws is logged and left out; the rest of the round is still saved.
                try {
                    NodeModel node = future.get(); // This will block until the task is complete
                    results.add(node);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    Logger.logInfoTagged("IDNodeCache",
                            "定时任务获取本轮所有结果出错，错误信息: ----->" + e);
                }

            }
            new StringBuilder().append("本轮执行完后的结果: ").append(results.toString());
            // Sorts in place before saving, so the cache manager receives the ranked order.
            sortNodes(results);
            new StringBuilder().append("本轮执行完后排序后的结果: ").append(results.toString());
            cacheManage.saveNodes(results);
            IDNodeCache.getInstance().releaseAll();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Logger.logInfoTagged("IDNodeCache",
                    "定时任务获取本轮所有结果出错，错误信息: ----->" + e);
        }
    }

    /**
     * Orders nodes by successTimes from high to low, and breaks ties by totalTime from low to
     * high. For example, A(5, 900), B(5, 300) and C(7, 2000) sort as C, B, A. Collections.sort is
     * stable, so nodes that are equal on both keys keep their input order.
     */
    public final void sortNodes(List<NodeModel> nodes) {
        Collections.sort(nodes, new Comparator<NodeModel>() {
            @Override
            public int compare(NodeModel o1, NodeModel o2) {
                // 按successTimes降序比较
                int compareSuccessTimes = Integer.compare(o2.getSuccessTimes(), o1.getSuccessTimes());

                // 如果successTimes相同，比较totalTime
                if (compareSuccessTimes == 0) {
                    return Long.compare(o1.getTotalTime(), o2.getTotalTime());
                }

                return compareSuccessTimes;
            }
        });
    }
}
