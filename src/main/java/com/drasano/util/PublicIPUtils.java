/*
 * Finds the device's public IP by querying three plain-text IP services in parallel on a fixed
 * thread pool sized to the URL list. It returns the first non-empty answer in list order. A lazily
 * created shared instance owns the pool. shutdown stops the pool and clears the instance, so the
 * next getInstance builds a fresh pool. Each request bypasses any proxy and reads only the first
 * line of the response.
 */
package com.drasano.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PublicIPUtils {

    public static PublicIPUtils instance;
    /**
     * Double-brace initialization creates an anonymous ArrayList subclass. The list stays mutable,
     * and its size when the constructor runs sets the thread count.
     */
    public static final List<String> ipServiceUrls = new ArrayList<String>() {{
        add("https://ipinfo.io/ip");
        add("https://checkip.amazonaws.com");
        add("https://api.ip.sb/ip");
    }};
    public ExecutorService executor;

    /**
     * shutdownNow interrupts running fetches. An old instance still held by a caller will reject
     * new tasks afterward.
     */
    public void shutdown() {
        executor.shutdownNow();
        instance = null;
    }

    /**
     * synchronized keeps two threads from each creating an instance and its own pool.
     */
    public synchronized static PublicIPUtils getInstance() {
        if (instance == null) {
            instance = new PublicIPUtils();
        }
        return instance;
    }

    public PublicIPUtils() {
        // One thread per URL, so all three requests can run at once.
        executor = Executors.newFixedThreadPool(ipServiceUrls.size());
    }

    /**
     * Cancels with interruption every future except the given one, compared by reference.
     */
    public final void cancelOthers(List<Future<String>> futures, Future<String> completedFuture) {
        for (Future<String> f : futures) {
            if (f != completedFuture) {
                f.cancel(true);
            }
        }
    }

    public final String fetchIpFromUrl(String url) throws Exception {
        // 使用第一个可用的方法或逻辑从URL获取IP
        return readIpFromUrl(url);
    }

    /**
     * Tasks are built in list order, and that order decides which answer wins when several
     * services succeed.
     */
    public String fetchPublicIp() throws InterruptedException, ExecutionException {
        List<Callable<String>> callables = new ArrayList<>();
        for (String url : ipServiceUrls) {
            callables.add(() -> fetchIpFromUrl(url));
        }

        // invokeAll blocks until every task has finished, so the total wait is bounded by the
        // 3-second connect and read timeouts in readIpFromUrl.
        List<Future<String>> futures = executor.invokeAll(callables);

        for (Future<String> future : futures) {
            try {
                // A null or empty answer moves on to the next service. If the first service fails
                // and the second returns a line, the second's text is returned.
                String result = future.get(3, TimeUnit.SECONDS);
                if (result != null && !result.isEmpty()) {
                    // 取消其他所有任务
                    cancelOthers(futures, future);
                    return result;
                }
            } catch (TimeoutException | ExecutionException e) {
                e.printStackTrace();
            }
        }

        // The empty string means no service produced a non-empty line.
        return "";
    }

    public final String readIpFromUrl(String url) {
        try {
            URL publicIPService = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) publicIPService.openConnection(Proxy.NO_PROXY);
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(3000); // Set timeout for 3 seconds
            connection.setReadTimeout(3000);

            // getInputStream throws for HTTP error codes such as 404, which lands in the catch and
            // returns null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // Only the first line is returned, untrimmed; a body with no lines gives null.
            String ip = reader.readLine();
            reader.close();

            return ip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
