/*
 * Fetches a nav bucket's URL by hand. execute opens a socket, directly or through the inner SOCKS
 * proxy, optionally layers TLS over it, writes a GET and reads until the server closes, then
 * parses the body with RaceOssByHttpTask.parseOssContent. The socket field holds the outermost
 * layer opened so far, so cancel can close it from another thread. The cancelled flag lets execute
 * tell a cancel-caused exception from a real failure. The finally block closes the socket and
 * clears the thread's proxy config on every path.
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.exception.RaceException;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.proxy.ThreadLocalAuthenticator;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Downloads one nav bucket's OSS config over a plain socket (an HTTP/1.0 GET written by hand), so
 * it works where HTTP libraries are blocked; the inner proxy is a SOCKS5 tunnel.
 */
public class RaceOssByTcpTask extends BaseRaceTask<RaceOssResultEntity> {

    /**
     * Used both as the connect limit and as the per-read limit set through setSoTimeout.
     */
    private static final int TIMEOUT_MS = 10 * 1000;

    public final String clientName;
    public final NavConfigEntity.NavBucket bucket;
    public final boolean useInner;
    private volatile Socket socket;
    /**
     * Set before cancel closes the socket, so the exception that the close causes in execute is
     * reported as cancelled.
     */
    private volatile boolean cancelled;

    public RaceOssByTcpTask(String clientName, NavConfigEntity.NavBucket bucket, boolean useInner, int priority, ConnectErrorEntity connectError) {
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
        return "tcp_" + (useInner ? "inner_" : "") + bucket.getUrl();
    }

    @Override
    public void cancel() {
        cancelled = true;
        // Read once, so the close acts on the layer current at that moment; closing an SSLSocket
        // created with autoClose also closes the raw socket beneath it.
        Socket current = socket;
        if (current != null) {
            try {
                current.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public RaceOssResultEntity execute() throws Exception {
        String body;
        try {
            String url = bucket.getUrl();
            URI uri = URI.create(url.contains("://") ? url : "http://" + url);
            boolean https = "https".equalsIgnoreCase(uri.getScheme());
            String host = uri.getHost();
            int port = uri.getPort() > 0 ? uri.getPort() : (https ? 443 : 80);
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            if (uri.getRawQuery() != null) {
                path += "?" + uri.getRawQuery();
            }
            Socket raw;
            if (useInner) {
                ProxyConfig inner = ProxyManager.getInstance().getInnerConfig();
                // The inner config is attached to this thread for ThreadLocalAuthenticator and
                // removed in finally, so it does not outlive this call on the thread.
                ThreadLocalAuthenticator.setThreadProxyConfig(inner);
                raw = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(inner.host, inner.port)));
            } else {
                raw = new Socket(Proxy.NO_PROXY);
            }
            // Published before connect, so a cancel during a slow connect can already close it.
            socket = raw;
            // Through SOCKS the proxy resolves the name; directly it is resolved here.
            raw.connect(useInner ? InetSocketAddress.createUnresolved(host, port) : new InetSocketAddress(host, port), TIMEOUT_MS);
            // Each read then blocks at most 10 seconds; a stalled server raises
            // SocketTimeoutException, which the generic catch reports.
            raw.setSoTimeout(TIMEOUT_MS);
            Socket channel = raw;
            if (https) {
                // autoClose=true ties the raw socket's lifetime to the SSL layer; host and port
                // are passed so the handshake names the intended server.
                SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(raw, host, port, true);
                // The handshake is forced here so certificate errors surface before the request is
                // written.
                ssl.startHandshake();
                // A layered SSLSocket does not check the host name itself, so the default
                // HostnameVerifier is applied to the session. On a mismatch the socket is closed
                // and SSLPeerUnverifiedException goes to the generic catch.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, ssl.getSession())) {
                    ssl.close();
                    throw new SSLPeerUnverifiedException("Hostname not verified: " + host);
                }
                channel = ssl;
                // From here on, cancel and finally close the SSL layer.
                socket = ssl;
            }
            // HTTP/1.0 with Connection: close makes the server end the stream after the body,
            // which readResponseBody relies on, and rules out a chunked reply.
            String request = "GET " + path + " HTTP/1.0\r\n"
                    + "Host: " + host + "\r\n"
                    + "Accept: application/json\r\n"
                    + "Connection: close\r\n\r\n";
            OutputStream out = channel.getOutputStream();
            out.write(request.getBytes(StandardCharsets.US_ASCII));
            out.flush();
            body = readResponseBody(channel.getInputStream());
        } catch (RaceException e) {
            throw e;
        } catch (Exception e) {
            // Only the flag decides: any exception thrown after cancel is reported as cancelled.
            if (cancelled) {
                throw updateConnectError("00", "OssRace(tcp) failed, call is canceled, url= " + bucket.getUrl(), false);
            }
            throw updateConnectError("00", "OssRace(tcp) failed, call is throw exception, url= " + bucket.getUrl() + ", e= " + e);
        } finally {
            // Runs on success as well, since the response has been read in full by now.
            if (useInner) {
                ThreadLocalAuthenticator.clearThreadProxyConfig();
            }
            Socket current = socket;
            if (current != null) {
                try {
                    current.close();
                } catch (Exception ignored) {
                }
            }
        }
        RaceOssResultEntity result = RaceOssByHttpTask.parseOssContent(body, bucket);
        if (result == null) {
            throw updateConnectError("01", "OssRace(tcp) failed, content parse failed, url= " + bucket.getUrl());
        }
        Logger.logInfoWithTag(TAG, "OssRace(tcp) success, url= " + bucket.getUrl());
        return result;
    }

    /**
     * Reads the whole response (the server closes the connection), checks for a 2xx status line and
     * returns the body after the blank line.
     */
    private String readResponseBody(InputStream in) throws Exception {
        // The whole reply is held in memory before anything is checked.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        // Headers and body are decoded together as UTF-8.
        String response = buffer.toString(StandardCharsets.UTF_8.name());
        // The first blank line ends the headers; without one the reply is rejected with code "00".
        int headerEnd = response.indexOf("\r\n\r\n");
        if (headerEnd < 0) {
            throw updateConnectError("00", "OssRace(tcp) failed, bad response, url= " + bucket.getUrl());
        }
        // A CRLF exists here because headerEnd was found, so indexOf cannot return -1.
        String statusLine = response.substring(0, response.indexOf("\r\n"));
        String[] parts = statusLine.split(" ");
        // "HTTP/1.1 200 OK" gives parts[1] = "200" and passes, while "HTTP/1.1 404 Not Found"
        // fails with code "00".
        if (parts.length < 2 || !parts[1].startsWith("2")) {
            throw updateConnectError("00", "OssRace(tcp) failed, status= " + statusLine + ", url= " + bucket.getUrl());
        }
        // Skips the four bytes of the blank line; the rest is returned without any content
        // decoding.
        return response.substring(headerEnd + 4);
    }
}
