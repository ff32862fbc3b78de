/*
 * Fetches a nav bucket's URL through a NettyHttpClient owned by the task and parses the body with
 * RaceOssByHttpTask.parseOssContent. execute splits the URL into host, port and path, switches on
 * SSL for https and, for the inner route, points the client at the inner proxy before sending one
 * GET. cancel sets the shared flag and cancels the client. A RequestCancelledException is then
 * reported as cancelled, other transport errors as code "00" and bad content as "01".
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.exception.RaceException;
import com.welnetia.network.netty.CustomHttpResponse;
import com.welnetia.network.netty.NettyHttpClient;
import com.welnetia.network.netty.RequestCancelledException;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;

import java.net.URI;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads one nav bucket's OSS config with the Netty client, the second transport raced for
 * every bucket on the HTTP nav path.
 */
public class RaceOssByNettyTask extends BaseRaceTask<RaceOssResultEntity> {

    public final String clientName;
    public final NavConfigEntity.NavBucket bucket;
    public final boolean useInner;
    /**
     * Handed to the client at construction, so setting it in cancel is visible to the client as
     * well.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * One client per task, built with three 10-second settings; execute configures it and sends a
     * single request.
     */
    private final NettyHttpClient client = new NettyHttpClient(10 * 1000, 10 * 1000, 10 * 1000, cancelled);

    public RaceOssByNettyTask(String clientName, NavConfigEntity.NavBucket bucket, boolean useInner, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.clientName = clientName;
        this.bucket = bucket;
        this.useInner = useInner;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getOssFailure();
    }

    @Override
    public String getTag() {
        return "netty_" + (useInner ? "inner_" : "") + bucket.getUrl();
    }

    @Override
    public void cancel() {
        cancelled.set(true);
        client.cancel();
    }

    @Override
    public RaceOssResultEntity execute() throws Exception {
        CustomHttpResponse response;
        try {
            URI uri = URI.create(bucket.getUrl());
            // No default scheme is added here, so a URL without one is not treated as https.
            boolean https = "https".equalsIgnoreCase(uri.getScheme());
            int port = uri.getPort() > 0 ? uri.getPort() : (https ? 443 : 80);
            // The raw forms keep percent-encoding; with query v=2 the path becomes /cfg?v=2, and
            // an empty path becomes /.
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                path += "?" + uri.getRawQuery();
            }
            client.setUseSsl(https);
            if (useInner) {
                ProxyConfig inner = ProxyManager.getInstance().getInnerConfig();
                // The inner proxy's type, address and credentials are passed through exactly as
                // ProxyConfig holds them.
                client.setProxy(inner.type, inner.host, inner.port, inner.username, inner.password);
            }
            response = client.sendGetRequest(uri.getHost(), port, path);
        } catch (RequestCancelledException e) {
            throw updateConnectError("00", "OssRace(netty) failed, call is canceled, url= " + bucket.getUrl(), false);
        } catch (RaceException e) {
            throw e;
        } catch (Exception e) {
            // Malformed URLs also end up here, since URI.create throws IllegalArgumentException
            // for them.
            throw updateConnectError("00", "OssRace(netty) failed, call is throw exception, url= " + bucket.getUrl() + ", e= " + e);
        }
        // A null response and a non-successful status both count as transport failures with code
        // "00".
        if (response == null || !response.isSuccessful()) {
            throw updateConnectError("00", "OssRace(netty) failed, status= " + (response == null ? "null" : response.getStatusCode()) + ", url= " + bucket.getUrl());
        }
        RaceOssResultEntity result = RaceOssByHttpTask.parseOssContent(response.getContent(), bucket);
        if (result == null) {
            throw updateConnectError("01", "OssRace(netty) failed, content parse failed, url= " + bucket.getUrl());
        }
        Logger.logInfoWithTag(TAG, "OssRace(netty) success, url= " + bucket.getUrl());
        return result;
    }
}
