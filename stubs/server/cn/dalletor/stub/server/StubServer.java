package cn.dalletor.stub.server;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Stand-in for the app's servers (HTTP API, file gateway, IM TCP) and for the HTTP proxy and page of the app's
 * proxy check ({@link HttpProxy}), one program listening on 127.0.0.1 only. Settings come from system
 * properties or from {@code --name=value} arguments:
 * <ul>
 * <li>{@code stub.server.httpPort} HTTP port (0 = a free port; default 0)</li>
 * <li>{@code stub.server.tcpPort} IM TCP port (0 = a free port; default 0)</li>
 * <li>{@code stub.server.proxyPort} HTTP proxy port (0 = a free port; default 0)</li>
 * <li>{@code stub.server.data} data folder (default ./stub-server-data)</li>
 * <li>{@code stub.server.tenant} tenant code handed out in the config (default "stub")</li>
 * <li>{@code stub.server.encryptData} encrypt the data of JSON answers to the app's API client with the tenant code, as its ResponseInterceptor decrypts them (default true)</li>
 * <li>{@code stub.server.checkSign} require the signature header (default true)</li>
 * <li>{@code stub.server.tokenTtl} token lifetime in seconds (default 604800)</li>
 * <li>{@code stub.server.quiet} no request log on stdout (default false)</li>
 * </ul>
 * Start: {@code java -cp <classes>:<gson>:<netty>:<protobuf-javalite> cn.dalletor.stub.server.StubServer
 * --stub.server.httpPort=8080 --stub.server.tcpPort=8090}. Tests: {@code StubServer.start(settings)}.
 */
public final class StubServer {

    /** The settings named above. */
    public static final class Settings {
        public int httpPort;
        public int tcpPort;
        public int proxyPort;
        public Path data = Paths.get("stub-server-data");
        public String tenant = "stub";
        public boolean encryptData = true;
        public boolean checkSign = true;
        public long tokenTtlSeconds = 7 * 24 * 3600;
        public boolean quiet;

        public static Settings from(Properties p) {
            Settings s = new Settings();
            s.httpPort = Integer.parseInt(p.getProperty("stub.server.httpPort", "0"));
            s.tcpPort = Integer.parseInt(p.getProperty("stub.server.tcpPort", "0"));
            s.proxyPort = Integer.parseInt(p.getProperty("stub.server.proxyPort", "0"));
            s.data = Paths.get(p.getProperty("stub.server.data", "stub-server-data"));
            s.tenant = p.getProperty("stub.server.tenant", s.tenant);
            s.encryptData = Boolean.parseBoolean(p.getProperty("stub.server.encryptData", "true"));
            s.checkSign = Boolean.parseBoolean(p.getProperty("stub.server.checkSign", "true"));
            s.tokenTtlSeconds = Long.parseLong(p.getProperty("stub.server.tokenTtl", String.valueOf(s.tokenTtlSeconds)));
            s.quiet = Boolean.parseBoolean(p.getProperty("stub.server.quiet", "false"));
            return s;
        }
    }

    public final Settings settings;
    public final Store store;
    public final HttpApi http;
    public final ImServer im;
    public final Events events;
    public final HttpProxy proxy;
    /** The account paths, with the codes sent and token expiry for tests. */
    public AccountRoutes accounts;
    TeamRoutes teams;

    private StubServer(Settings settings) throws IOException {
        this.settings = settings;
        this.store = new Store(settings.data);
        this.http = new HttpApi(this);
        this.im = new ImServer(this);
        this.events = new Events(this);
        this.proxy = new HttpProxy(this);
        new AccountRoutes(this).register(http);
        new OssGateway(this).register(http);
        new ContactRoutes(this).register(http);
        new GroupRoutes(this).register(http);
        new MessageRoutes(this).register(http);
        new CallRoutes(this).register(http);
        new ExtraRoutes(this).register(http);
        new MoreRoutes(this).register(http);
        new TeamRoutes(this).register(http);
        new StickerRoutes(this).register(http);
    }

    /** Starts the HTTP, TCP and proxy listeners on 127.0.0.1. */
    public static StubServer start(Settings settings) throws Exception {
        StubServer s = new StubServer(settings);
        s.im.start(settings.tcpPort);
        s.http.start(settings.httpPort);
        s.proxy.start(settings.proxyPort);
        return s;
    }

    public int httpPort() {
        return http.port();
    }

    public int tcpPort() {
        return im.port();
    }

    /** The base URL the app is given (the server-address screen takes 127.0.0.1 and this port). */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort();
    }

    public void stop() {
        http.stop();
        im.stop();
        proxy.stop();
    }

    void log(String line) {
        if (!settings.quiet) {
            System.out.println("[stub-server] " + line);
        }
    }

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.putAll(System.getProperties());
        for (String a : args) {
            String s = a.startsWith("--") ? a.substring(2) : a;
            int i = s.indexOf('=');
            if (i > 0) {
                String k = s.substring(0, i);
                p.setProperty(k.startsWith("stub.server.") ? k : "stub.server." + k, s.substring(i + 1));
            }
        }
        StubServer s = start(Settings.from(p));
        System.out.println("[stub-server] http " + s.baseUrl() + "  tcp 127.0.0.1:" + s.tcpPort()
                + "  proxy 127.0.0.1:" + s.proxy.port() + "  data " + s.settings.data.toAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
