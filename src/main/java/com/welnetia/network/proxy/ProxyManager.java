/*
 * Holds one process-wide proxy choice (none, HTTP or SOCKS5) and turns it into HttpURLConnection
 * objects, OkHttp clients and Netty pipeline handlers. Each type's host, port and Base64-encoded
 * credentials are stored in SharedPreferences under their own keys. switchTo and the constructor
 * copy one type's entry into the in-memory fields that the factory methods read; updateConfig
 * writes storage and refreshes memory only when the edited type is the active one. When the active
 * type is not NONE but host or port is out of range, or setup throws, the factories return objects
 * that fail every request rather than connecting directly.
 */
package com.welnetia.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyConnectException;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

/**
 * 代理管理器
 */
public class ProxyManager {
    /**
     * Fixed SOCKS5 configuration built in the constructor, separate from the stored settings; the
     * factory methods here read only the active fields or a passed config, and getInnerConfig
     * hands this one out.
     */
    private final ProxyConfig innerProxy;
    private static final String TAG = "ProxyManager";
    private static final String PREFS_NAME = "proxy_settings";

    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";

    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";

    private static final String KEY_CURRENT_TYPE = "current_type";

    public enum ProxyType {
        NONE, HTTP, SOCKS5
    }

    
    /**
     * Mirror of the active type's stored entry: host is null and port 0 while nothing is loaded,
     * and credentials are null when none were stored.
     */
    private final SharedPreferences preferences;
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    private ProxyType proxyType = ProxyType.NONE;

    private volatile static ProxyManager instance;

    /**
     * Lazily builds the single instance from the application context; because the method is
     * synchronized, concurrent first calls create only one.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        // Null or NONE stores nothing and only empties the in-memory fields; proxyType is left as
        // it was, so if it was HTTP or SOCKS5 the factories then find no host and return failing
        // objects until switchTo reloads an entry.
        if (type == null || type == ProxyType.NONE) {
            clearConfig();
            return;
        }
        // Each type has its own key set, so saving HTTP settings leaves the SOCKS5 entry untouched
        // and vice versa.
        SharedPreferences.Editor editor = preferences.edit();
        if (type == ProxyType.HTTP) {
            editor.putString(KEY_HTTP_HOST, host)
                    .putInt(KEY_HTTP_PORT, port)
                    .putString(KEY_HTTP_USER, encrypt(username))
                    .putString(KEY_HTTP_PWD, encrypt(password));
        } else {
            editor.putString(KEY_SOCKS_HOST, host)
                    .putInt(KEY_SOCKS_PORT, port)
                    .putString(KEY_SOCKS_USER, encrypt(username))
                    .putString(KEY_SOCKS_PWD, encrypt(password));
        }
        // commit blocks until the values are written to disk, unlike the apply used in
        // saveCurrentConfig.
        editor.commit();
        // Editing the inactive type changes only storage: saving SOCKS5 while HTTP is active
        // leaves the HTTP host in memory and in use.
        if (type == proxyType) {
            // 如果更新的是当前使用的类型，同步更新内存中的配置
            this.proxyHost = host;
            this.proxyPort = port;
            this.proxyUsername = username;
            this.proxyPassword = password;
        }
    }

    /**
     * Base64-encodes the string's bytes in the platform default charset without line breaks; null
     * passes through, and putString with null removes the key.
     */
    private String encrypt(String content) {
        if (content != null) {
            return Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
        }
        return content;
    }

    

    /**
     * Installs the per-thread authenticator as the JVM-wide default first, then restores the type
     * last saved by switchTo and, if it is not NONE, that type's stored entry.
     */
    private ProxyManager(Context context) {
        //设置全局默认
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        innerProxy = new ProxyConfig(ProxyType.SOCKS5, "203.0.113.10", 10000, "user", "YOUR_PROXY_PASSWORD");
        loadCurrentConfig();
    }

    /**
     * Reads a type's entry straight from preferences regardless of the active type. Missing keys
     * give "" and port 0, and decoding "" yields "", so absent credentials come back as empty
     * strings rather than null.
     */
    public ProxyConfig getConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }

        String host = preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, "");
        int port = preferences.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        String username = decrypt(preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER, ""));
        String password = decrypt(preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD, ""));

        return new ProxyConfig(type, host, port, username, password);
    }

    /**
     * Base64-decodes and builds a string in the default charset; null stays null. A stored value
     * that is not valid Base64 makes Base64.decode throw IllegalArgumentException, which no caller
     * here catches.
     */
    private String decrypt(String content) {
        if (content != null) {
            return new String(Base64.decode(content, Base64.NO_WRAP));
        }
        return content;
    }

    /**
     * 检查代理配置是否无效
     */
    private boolean isProxyConfigInvalid() {
        // 检查代理主机和端口是否有效
        if (TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535) {
            // Only the shape is checked: a null or empty host, or a port of 0 or 70000, is
            // rejected; any port from 1 to 65535 with a non-empty host passes, reachable or not.
            return true;
        }
        return false;
    }

    /**
     * 创建总是失败的HttpURLConnection（模拟无网络状态）
     */
    private HttpURLConnection createFailingHttpURLConnection(String urlString) {
        // The anonymous subclass reports usingProxy true and throws IOException from connect and
        // both stream getters, so callers see an I/O failure on first use. If the URL cannot be
        // parsed, including a null string, this falls back to DummyFailingConnection.
        try {
            URL url = new URL(urlString);
            return new HttpURLConnection(url) {
                @Override
                public boolean usingProxy() {
                    return true;
                }

                @Override
                public void disconnect() {
                    // do nothing
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception e) {
            // 如果创建连接也失败，返回一个无法使用的连接
            return new DummyFailingConnection();
        }
    }

    /**
     * 虚拟失败连接类，用于在无法创建真实连接时提供替代
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        /**
         * A null URL goes to the superclass, so getURL returns null; every I/O entry point throws
         * the same IOException as the anonymous connection.
         */
        public DummyFailingConnection() {
            super(null);
            this.connected = false;
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public void disconnect() {
            // do nothing
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }


    /**
     * addFirst puts the handler at the head, the last outbound stop before the transport; failing
     * the promise without calling ctx.connect means the socket is never opened.
     */
    private void addFailingHandler(ChannelPipeline pipeline, String handlerName) {
        // 添加一个总是失败的处理器到pipeline中
        pipeline.addFirst(handlerName, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException("Proxy connection failed due to invalid configuration"));
            }
        });
    }

    private void applyProxySettings() {
        try {
            // 清除之前的 Authenticator
            Authenticator.setDefault(null);
            
            // 如果当前类型不是NONE且有认证信息，则设置 Authenticator
            
            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        if (proxyType != ProxyType.NONE) {
                            return new PasswordAuthentication(proxyUsername, proxyPassword.toCharArray());
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * A non-NONE type without a usable stored host and port is ignored, leaving type and fields
     * unchanged: switchTo(SOCKS5) with no socks_host saved returns at once. switchTo(null) acts as
     * NONE, clears the fields and persists NONE.
     */
    public void switchTo(ProxyType type) {
        if (type == null) {
            type = ProxyType.NONE;
        }
        if (type != ProxyType.NONE && !hasConfig(type)) {
            return;
        }
        proxyType = type;
        if (type != ProxyType.NONE) {
            loadConfig(type);
        } else {
            clearConfig();
        }
        saveCurrentConfig();
    }

    /**
     * Requires a non-empty host and a port above zero; the 65535 upper bound is enforced only
     * later, so a stored port of 70000 passes here yet the factories return failing objects.
     */
    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return false;
        }
        String host = preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, null);
        int port = preferences.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);

        return host != null && !host.isEmpty() && port > 0;
    }

    /**
     * Credential keys default to null, not "", so a type saved without credentials loads them as
     * null and every factory then skips authentication; any non-HTTP type reads the socks keys.
     */
    private void loadConfig(ProxyType type) {
        String keyHost, keyPort, keyUser, keyPwd;

        if (type == ProxyType.HTTP) {
            keyHost = KEY_HTTP_HOST;
            keyPort = KEY_HTTP_PORT;
            keyUser = KEY_HTTP_USER;
            keyPwd = KEY_HTTP_PWD;
        } else {
            keyHost = KEY_SOCKS_HOST;
            keyPort = KEY_SOCKS_PORT;
            keyUser = KEY_SOCKS_USER;
            keyPwd = KEY_SOCKS_PWD;
        }

        proxyHost = preferences.getString(keyHost, "");
        proxyPort = preferences.getInt(keyPort, 0);
        proxyUsername = decrypt(preferences.getString(keyUser, null));
        proxyPassword = decrypt(preferences.getString(keyPwd, null));
    }

    /**
     * apply persists the active type asynchronously; loadCurrentConfig reads it back when the
     * instance is next constructed.
     */
    private void saveCurrentConfig() {
        preferences.edit()
                .putString(KEY_CURRENT_TYPE, proxyType.name())
                .apply();
    }

    /**
     * Only empties the fields; proxyType is set by the caller, if at all.
     */
    private void clearConfig() {
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    /**
     * Returns the same shared object on every call.
     */
    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }

    /**
     * 获取经过代理的InputStream，失败时返回null
     */
    public InputStream getProxiedInputStream(String urlString) {
        // Any exception, including the IOException from a failing connection or an unparsable URL,
        // is swallowed and reported as null, so callers must null-check.
        InputStream inputStream;
        try {
            if (proxyType == ProxyType.NONE) {
                // With no proxy this skips getHttpURLConnectionWithProxy and opens the URL
                // directly with URL.openStream.
                inputStream = new URL(urlString).openStream();
            } else {
                HttpURLConnection connection = getHttpURLConnectionWithProxy(urlString);
                inputStream = connection.getInputStream();
            }
            return inputStream;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Never throws: a null URL makes requireNonNull throw, the catch calls
     * createFailingHttpURLConnection(null), whose URL parse fails in turn, yielding a
     * DummyFailingConnection.
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        try {
            Objects.requireNonNull(urlString, "URL cannot be null");
            URL url = new URL(urlString);
            if (proxyType == ProxyType.NONE) {
                return (HttpURLConnection) url.openConnection();
            }

            // 如果代理配置无效，返回一个模拟失败的连接
            if (isProxyConfigInvalid()) {
                return createFailingHttpURLConnection(urlString);
            }

            // 设置代理
            Proxy.Type javaProxyType = proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaProxyType, new InetSocketAddress(proxyHost, proxyPort));

            // openConnection(proxy) only prepares the connection; nothing is sent until connect or
            // a stream getter, so request headers can still be set.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);

            // 设置认证
            if (proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                // HTTP proxy credentials are sent up front as a Basic header built from the bytes
                // of "user:password". SOCKS connections get no header here; any SOCKS
                // authentication is left to the default Authenticator installed in the
                // constructor.
                String auth = Base64.encodeToString((proxyUsername + ":" + proxyPassword).getBytes(), Base64.NO_WRAP);
                connection.setRequestProperty("Proxy-Authorization", "Basic " + auth);
            }

            return connection;
        } catch (Exception e) {
            // 如果任何异常都返回一个模拟失败的连接
            return createFailingHttpURLConnection(urlString);
        }
    }

    // 从SharedPreferences加载当前配置
    private void loadCurrentConfig() {
        // Defaults to NONE when nothing was saved; a stored name that is not an enum constant
        // makes valueOf throw IllegalArgumentException out of the constructor.
        String typeName = preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name());
        proxyType = ProxyType.valueOf(typeName);

        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    // 获取当前代理配置
    public ProxyConfig getCurrentConfig() {
        // Snapshot of the active fields with nulls replaced by empty strings, so host and
        // credentials are never null; port stays 0 when unset.
        return new ProxyConfig(
                proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : ""
        );
    }

    /**
     * 使用当前代理配置获取OkHttpClient，如果配置无效则返回模拟失败的客户端
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient baseClient) {
        // For NONE the base client itself is returned, or a new default client when base is null.
        // Otherwise a new client is derived through newBuilder, so the base keeps its own settings
        // while sharing its connection pool and dispatcher.
        try {
            if (proxyType == ProxyType.NONE) {
                return baseClient != null ? baseClient : new OkHttpClient();
            }

            // 如果代理配置无效，返回一个模拟失败的客户端
            if (isProxyConfigInvalid()) {
                return createFailingOkHttpClient(baseClient, "Invalid proxy configuration");
            }

            // 设置代理
            Proxy.Type javaProxyType = proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaProxyType, new InetSocketAddress(proxyHost, proxyPort));

            OkHttpClient.Builder builder = baseClient != null
                    ? baseClient.newBuilder()
                    : new OkHttpClient.Builder();
            builder.proxy(proxy);

            // 设置认证
            final String authUser = proxyUsername;
            final String authPwd = proxyPassword;
            if (authUser != null && authPwd != null) {
                // OkHttp calls this when the proxy answers 407; the request is retried with a
                // Basic Proxy-Authorization header from the captured credentials.
                builder.proxyAuthenticator((route, response) -> {
                    String credential = Credentials.basic(authUser, authPwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();
        } catch (Exception e) {
            // 出现异常时返回一个模拟失败的客户端
            return createFailingOkHttpClient(baseClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * 获取带代理的OkHttpClient，如果配置无效则返回模拟失败的客户端
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient baseClient, ProxyConfig config) {
        // Same construction from the given config instead of the fields, so any stored entry can
        // be used, for example getConfig(SOCKS5) while HTTP is active, without touching the active
        // state.
        try {
            if (config == null || config.type == ProxyType.NONE) {
                return baseClient != null ? baseClient : new OkHttpClient();
            }

            // 如果代理配置无效，返回一个模拟失败的客户端
            if (isProxyConfigInvalid(config)) {
                return createFailingOkHttpClient(baseClient, "Invalid proxy configuration");
            }

            // 设置代理
            Proxy.Type javaProxyType = config.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(javaProxyType, new InetSocketAddress(config.host, config.port));

            OkHttpClient.Builder builder = baseClient != null
                    ? baseClient.newBuilder()
                    : new OkHttpClient.Builder();
            builder.proxy(proxy);

            // 设置认证
            if (config.username != null && config.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        String credential = Credentials.basic(config.username, config.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        // Returning null tells OkHttp not to retry, so the 407 response reaches
                        // the caller.
                        return null;
                    }
                });
            }

            return builder.build();
        } catch (Exception e) {
            // 出现异常时返回一个模拟失败的客户端
            return createFailingOkHttpClient(baseClient, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * 检查代理配置是否无效
     */
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        // 检查代理主机和端口是否有效
        if (config == null || TextUtils.isEmpty(config.host) || config.port <= 0 || config.port > 65535) {
            // A null config counts as invalid; otherwise the same rule applies as in the
            // field-based check: non-empty host, port 1 to 65535.
            return true;
        }
        return false;
    }

    /**
     * 创建总是失败的OkHttpClient（模拟无网络状态）
     */
    private OkHttpClient createFailingOkHttpClient(OkHttpClient baseClient, String reason) {
        // Keeps the base client's settings and adds an application interceptor that throws before
        // any connection, so every execute or enqueue fails with an IOException carrying the
        // reason.
        OkHttpClient.Builder builder = baseClient != null
                ? baseClient.newBuilder()
                : new OkHttpClient.Builder();

        // 添加一个总是失败的拦截器
        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + reason);
        });

        return builder.build();
    }


    /**
     * 配置Netty Pipeline以使用代理
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        // Must run before the channel connects, because the proxy handlers act on the outbound
        // connect.
        if (pipeline == null) {
            return;
        }

        try {
            switch (proxyType) {
                case HTTP:
                    // 如果代理配置无效，添加一个总是失败的处理器
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }

                    InetSocketAddress httpProxyAddress = new InetSocketAddress(proxyHost, proxyPort);
                    HttpProxyHandler httpProxyHandler;

                    // Given a user name and password, Netty's handler sends basic proxy
                    // authentication; without them it sends no credentials.
                    if (proxyUsername != null && proxyPassword != null) {
                        httpProxyHandler = new HttpProxyHandler(httpProxyAddress, proxyUsername, proxyPassword);
                    } else {
                        httpProxyHandler = new HttpProxyHandler(httpProxyAddress);
                    }
                    // addFirst places the proxy handler nearest the socket, below any codecs the
                    // caller has already added.
                    pipeline.addFirst("http_proxy", httpProxyHandler);
                    break;

                case SOCKS5:
                    // 如果代理配置无效，添加一个总是失败的处理器
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }

                    InetSocketAddress socks5ProxyAddress = new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socks5ProxyHandler;

                    // With credentials the SOCKS5 handler offers username/password authentication,
                    // otherwise only no-auth.
                    if (proxyUsername != null && proxyPassword != null) {
                        socks5ProxyHandler = new Socks5ProxyHandler(socks5ProxyAddress, proxyUsername, proxyPassword);
                    } else {
                        socks5ProxyHandler = new Socks5ProxyHandler(socks5ProxyAddress);
                    }
                    pipeline.addFirst("socks5_proxy", socks5ProxyHandler);
                    break;

                // Nothing is added, so the channel connects directly.
                case NONE:
                default:
                    // 不使用代理
                    break;
            }
        } catch (Exception e) {
            // 出现异常时添加一个总是失败的处理器
            if (pipeline != null) {
                // Adding a name that is already in the pipeline throws, so a second call on the
                // same pipeline ends here: the failed_proxy handler is installed and the channel
                // cannot connect.
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig config) {
        if (config.type == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s", config.type.name(), config.host, config.port, config.username, config.password);
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s", proxyType.name(), proxyHost, proxyPort, proxyUsername, proxyPassword);
    }

}
