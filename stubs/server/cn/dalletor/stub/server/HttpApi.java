package cn.dalletor.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The HTTP side of the stand-in server: JSON API paths answered in the envelope {code, msg, message,
 * data, serverTime, time} (10000 = success), the token and signature headers checked as the app sends
 * them, and the file gateway under /oss.
 */
public final class HttpApi {

    public static final int OK = 10000;
    public static final int TOKEN_EXPIRED = 40035;
    public static final int TOKEN_DESTROYED = 40061;
    public static final int BAD_REQUEST = 40001;
    public static final int BAD_SIGNATURE = 40010;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed call: answered in the envelope with its code. */
    public static final class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: its path, merged parameters (query, form or JSON body) and the caller. */
    public static final class Call {
        public final HttpExchange exchange;
        public final String path;
        public final JsonObject params;
        public final byte[] body;
        public Store.Session session;
        public Store.User user;

        Call(HttpExchange exchange, String path, JsonObject params, byte[] body) {
            this.exchange = exchange;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String name, String def) {
            String s = str(name);
            return s == null ? def : s;
        }

        public String need(String name) {
            String s = str(name);
            if (s == null || s.isEmpty()) {
                throw new ApiException(BAD_REQUEST, name + " is required");
            }
            return s;
        }

        public long num(String name, long def) {
            String s = str(name);
            if (s == null || s.isEmpty()) {
                return def;
            }
            try {
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int integer(String name, int def) {
            return (int) num(name, def);
        }

        public JsonArray array(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return new JsonArray();
            }
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
            JsonArray a = new JsonArray();
            if (e.isJsonPrimitive()) {
                for (String s : e.getAsString().split(",")) {
                    if (!s.trim().isEmpty()) {
                        a.add(s.trim());
                    }
                }
            }
            return a;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user's uid. */
        public String uid() {
            return user.uid;
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean open;
        final boolean signed;

        Route(Handler handler, boolean open, boolean signed) {
            this.handler = handler;
            this.open = open;
            this.signed = signed;
        }
    }

    private final StubServer server;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Map<String, Handler> pages = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    HttpApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** A path that needs a signed-in user (token header). */
    public void route(String path, Handler handler) {
        routes.put(path, new Route(handler, false, true));
    }

    /** A path open before sign-in. */
    public void open(String path, Handler handler) {
        routes.put(path, new Route(handler, true, true));
    }

    /** A node probe: neither token nor signature. */
    public void probe(String path, Handler handler) {
        routes.put(path, new Route(handler, true, false));
    }

    /** Raw handling of every path under a prefix (the file gateway); the handler writes its own answer. */
    public void prefix(String prefix, Handler handler) {
        prefixes.put(prefix, handler);
    }

    /** Raw handling of one path (a web page); the handler writes its own answer. */
    public void page(String path, Handler handler) {
        pages.put(path, handler);
    }

    void start(int port) throws IOException {
        // a connection that sends no request headers within 2 s is closed, as a web server turns away what
        // is not HTTP (the app's https attempt on this port); the JDK's server waits for them for ever
        if (System.getProperty("sun.net.httpserver.maxReqTime") == null) {
            System.setProperty("sun.net.httpserver.maxReqTime", "2");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    int port() {
        return http.getAddress().getPort();
    }

    void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            for (Map.Entry<String, Handler> p : prefixes.entrySet()) {
                if (path.startsWith(p.getKey())) {
                    p.getValue().handle(new Call(ex, path, params(ex, body), body));
                    return;
                }
            }
            if (pages.containsKey(path)) {
                pages.get(path).handle(new Call(ex, path, params(ex, body), body));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json", envelope(404, "no such path: " + path, null).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(ex, path, params(ex, body), body);
            String answer;
            try {
                if (route.signed) {
                    checkSignature(call);
                }
                if (!route.open) {
                    authenticate(call);
                } else {
                    lookUpCaller(call);
                }
                Object data = route.handler.handle(call);
                answer = envelope(OK, "success", encrypt(path, data, call.header("deviceType") != null));
            } catch (ApiException e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
            server.log("HTTP " + ex.getRequestMethod() + " " + path + " -> " + abbreviate(answer));
            send(ex, 200, "application/json;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception | Error e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    /** Query parameters, then a form or JSON body, in one object. */
    private static JsonObject params(HttpExchange ex, byte[] body) {
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, p);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length > 0 && !type.contains("protobuf") && !type.contains("octet-stream")
                && !type.contains("multipart")) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        p.add(e.getKey(), e.getValue());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: no body parameters
                }
            } else if (type.contains("form")) {
                form(text, p);
            }
        }
        return p;
    }

    private static void form(String text, JsonObject p) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.add(k, new JsonPrimitive(v));
        }
    }

    /**
     * The signature header is LatM.isv(tenant, path without /biz/, /auth/ and /zim-file/, timestamp); the
     * config path is signed with "getSystemConfig" as tenant. Before the app has stored the boot info its
     * tenant code is still empty, so an empty tenant is accepted as well.
     */
    private void checkSignature(Call call) {
        if (!server.settings.checkSign) {
            return;
        }
        String signature = call.header("signature");
        String ts = call.header("timestamp");
        if (signature == null || ts == null) {
            throw new ApiException(BAD_SIGNATURE, "missing signature");
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(ts.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(BAD_SIGNATURE, "bad timestamp");
        }
        String path = call.path.replace("/biz/", "").replace("/auth/", "").replace("/zim-file/", "");
        if (path.contains("system/v2/getSystemConfig")) {
            if (signature.equals(Lat.sign("getSystemConfig", "system/v2/getSystemConfig", timestamp))) {
                return;
            }
        } else if (signature.equals(Lat.sign(server.settings.tenant, path, timestamp))
                || signature.equals(Lat.sign("", path, timestamp))) {
            return;
        }
        throw new ApiException(BAD_SIGNATURE, "bad signature");
    }

    /** The token header must name a live session: 40035 when unknown or expired, 40061 when signed out. */
    private void authenticate(Call call) {
        String token = call.header("token");
        synchronized (store) {
            Store.Session s = token == null ? null : store.state.sessions.get(token);
            if (s == null || s.expiresAt < System.currentTimeMillis()) {
                throw new ApiException(TOKEN_EXPIRED, "token expired");
            }
            if (s.destroyed) {
                throw new ApiException(TOKEN_DESTROYED, "token destroyed");
            }
            call.session = s;
            call.user = store.user(s.uid);
            if (call.user == null) {
                throw new ApiException(TOKEN_EXPIRED, "token expired");
            }
        }
    }

    private void lookUpCaller(Call call) {
        String token = call.header("token");
        synchronized (store) {
            Store.Session s = token == null ? null : store.state.sessions.get(token);
            if (s != null && !s.destroyed && s.expiresAt >= System.currentTimeMillis()) {
                call.session = s;
                call.user = store.user(s.uid);
            }
        }
    }

    /**
     * The config's data is always encrypted for LatM.dis; other object or list data is encrypted for
     * LatM.dos with the tenant code when the encryptData setting is on and the request came through the
     * app's API client (HeaderInterceptor's deviceType header), whose ResponseInterceptor decrypts it.
     */
    private Object encrypt(String path, Object data, boolean appClient) {
        if (data == null || data instanceof String || data instanceof Number || data instanceof Boolean) {
            return data;
        }
        if (path.contains("system/v2/getSystemConfig")) {
            return Lat.encryptConfig(GSON.toJson(data));
        }
        if (server.settings.encryptData && appClient && !path.equals("/biz/sso/connect")) {
            return Lat.encryptData(server.settings.tenant, GSON.toJson(data));
        }
        return data;
    }

    static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        m.put("data", data);
        m.put("serverTime", now);
        m.put("time", now);
        return GSON.toJson(m);
    }
}
