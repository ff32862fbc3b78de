package cn.dalletor.stub.server;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for an HTTP proxy on the way out and for the public page behind it that the app's proxy check fetches
 * (ProxySettingActivity.testConfig: https://www.baidu.com through the proxy of the HTTP tab). It takes CONNECT
 * tunnels on 127.0.0.1 and hands the one to the page's host to a local HTTPS answer that returns a short page;
 * any other request is refused. The HTTPS answer's key comes from the JVM's key-store settings
 * ({@code javax.net.ssl.keyStore}, {@code javax.net.ssl.keyStorePassword}): the build makes it for the page's host
 * (build/page-cert.sh, into target/tls), and test runs trust its certificate through the trust-store settings.
 */
public final class HttpProxy {

    /** The host of the page that the proxy check fetches. */
    static final String PAGE_HOST = "www.baidu.com";

    private final StubServer server;
    private ServerSocket listener;
    private HttpsServer page;
    private ExecutorService pool;

    HttpProxy(StubServer server) {
        this.server = server;
    }

    void start(int port) throws Exception {
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-proxy");
            t.setDaemon(true);
            return t;
        });
        page = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        page.setExecutor(pool);
        page.createContext("/", ex -> {
            byte[] body = "<html><body>stand-in page</body></html>".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        page.start();
        listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(() -> {
            while (!listener.isClosed()) {
                try {
                    Socket client = listener.accept();
                    pool.execute(() -> tunnel(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    public int port() {
        return listener.getLocalPort();
    }

    /** Stops taking tunnels; the open ones end with the HTTPS answer. */
    public void stop() {
        if (listener != null) {
            try {
                listener.close();
            } catch (IOException ignored) {
            }
            page.stop(0);
            pool.shutdownNow();
        }
    }

    private void tunnel(Socket client) {
        try {
            String request = requestLine(client.getInputStream());
            server.log("proxy " + request);
            OutputStream out = client.getOutputStream();
            if (!request.startsWith("CONNECT " + PAGE_HOST + ":443 ")) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            Socket target = new Socket("127.0.0.1", page.getAddress().getPort());
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> copy(target, client));
            copy(client, target);
        } catch (IOException e) {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The request's first line; its headers are read up to the blank line and no further (the tunnel follows). */
    private static String requestLine(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        while (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) {
            int c = in.read();
            if (c < 0) {
                throw new EOFException();
            }
            head.append((char) c);
        }
        return head.substring(0, head.indexOf("\r\n"));
    }

    /** One way of a tunnel; when it ends, both sockets close. */
    private static void copy(Socket from, Socket to) {
        try (from; to) {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // either side closed: the tunnel ends
        }
    }
}
