package cn.dalletor.stub.server;

import cn.dalletor.stub.server.HttpApi.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The self-hosted file gateway under {@code <base>/oss} that MinioUploader calls (object storage type
 * "0"):
 * <ul>
 * <li>POST /oss/public-key/getKey: {data: key}, a key valid for ten minutes</li>
 * <li>POST /oss/file/multi/getId?bucketName=&fileUri=: {data: uploadId}</li>
 * <li>POST /oss/file/multi/upload?bucketName=&fileUri=&uploadId=&partNumber=N, body = the part's bytes
 * (as they are, or as the form part "file" of a multipart/form-data body):
 * {code, data: {partNumber, etag}} (plain, the app reads it as is)</li>
 * <li>POST /oss/file/multi/complete {bucketName, fileUri, uploadId, eTagList: [{partNumber, tag}]}:
 * {code, data: {uri}}</li>
 * <li>POST /oss/file/upload?bucketName=&fileUri=, body = the whole file (the same two forms): {code, data: {uri}}</li>
 * <li>GET /oss/&lt;bucket&gt;/&lt;fileUri&gt;: the stored bytes</li>
 * </ul>
 * Upload calls carry the headers osToken = EncryptUtil.encrypt(publicKey + fileUri) (lower-case hex
 * SHA-256) and osFileName = fileUri. The data of complete and upload is encrypted for LatM.dos with the
 * tenant code.
 */
final class OssGateway {

    static final String BUCKET = "im";
    private static final long KEY_TTL = 10 * 60_000L;

    private final StubServer server;
    private final Store store;
    private final Map<String, Long> publicKeys = new ConcurrentHashMap<>();
    /** uploadId -> bucket/fileUri. */
    private final Map<String, String> uploads = new ConcurrentHashMap<>();

    OssGateway(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register(HttpApi api) {
        api.prefix("/oss/", this::serve);
    }

    private Object serve(Call c) throws IOException {
        HttpExchange ex = c.exchange;
        String path = c.path.substring("/oss/".length());
        try {
            switch (path) {
                case "public-key/getKey": {
                    String key = Store.randomHex(16);
                    publicKeys.put(key, System.currentTimeMillis() + KEY_TTL);
                    answer(ex, HttpApi.OK, "success", key, false);
                    return null;
                }
                case "file/multi/getId": {
                    String target = target(c);
                    String id = Store.randomHex(12);
                    uploads.put(id, target);
                    Files.createDirectories(partsDir(id));
                    answer(ex, HttpApi.OK, "success", id, false);
                    return null;
                }
                case "file/multi/upload": {
                    String id = c.str("uploadId", "");
                    if (!target(c).equals(uploads.get(id))) {
                        answer(ex, 40008, "unknown upload", null, false);
                        return null;
                    }
                    int part = c.integer("partNumber", 0);
                    byte[] bytes = fileBytes(c);
                    Files.write(partsDir(id).resolve(String.valueOf(part)), bytes);
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("partNumber", String.valueOf(part));
                    d.put("etag", md5(bytes));
                    answer(ex, HttpApi.OK, "success", d, false);
                    return null;
                }
                case "file/multi/complete":
                    complete(c);
                    return null;
                case "file/upload": {
                    String target = target(c);
                    Path file = store.dataDir.resolve("files").resolve(target);
                    Files.createDirectories(file.getParent());
                    byte[] bytes = fileBytes(c);
                    Files.write(file, bytes);
                    stored(target, bytes.length);
                    answer(ex, HttpApi.OK, "success", uri(target), true);
                    return null;
                }
                default:
                    download(ex, path);
                    return null;
            }
        } catch (HttpApi.ApiException e) {
            answer(ex, e.code, e.getMessage(), null, false);
            return null;
        } finally {
            ex.close();
        }
    }

    /** bucket/fileUri of an upload call, after the osToken check. */
    private String target(Call c) {
        String bucket = c.str("bucketName");
        String fileUri = c.str("fileUri");
        if (bucket == null || fileUri == null || bucket.isEmpty() || fileUri.isEmpty()) {
            throw new HttpApi.ApiException(HttpApi.BAD_REQUEST, "bucketName and fileUri are required");
        }
        checkToken(c, fileUri);
        store.filePath(bucket, fileUri);
        return bucket + "/" + fileUri;
    }

    private void checkToken(Call c, String fileUri) {
        String token = c.header("osToken");
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> k : publicKeys.entrySet()) {
            if (k.getValue() >= now && sha256((k.getKey() + fileUri).getBytes(StandardCharsets.UTF_8)).equalsIgnoreCase(String.valueOf(token))) {
                return;
            }
        }
        throw new HttpApi.ApiException(HttpApi.BAD_SIGNATURE, "bad osToken");
    }

    private void complete(Call c) throws IOException {
        JsonObject body = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8)).getAsJsonObject();
        String id = body.has("uploadId") ? body.get("uploadId").getAsString() : "";
        String bucket = body.has("bucketName") ? body.get("bucketName").getAsString() : "";
        String fileUri = body.has("fileUri") ? body.get("fileUri").getAsString() : "";
        String target = bucket + "/" + fileUri;
        checkToken(c, fileUri);
        if (!target.equals(uploads.get(id))) {
            answer(c.exchange, 40008, "unknown upload", null, false);
            return;
        }
        JsonArray tags = body.has("eTagList") ? body.getAsJsonArray("eTagList") : new JsonArray();
        Map<Integer, String> parts = new java.util.TreeMap<>();
        for (JsonElement e : tags) {
            JsonObject o = e.getAsJsonObject();
            parts.put(Integer.parseInt(o.get("partNumber").getAsString()), o.get("tag").getAsString());
        }
        Path file = store.filePath(bucket, fileUri);
        Files.createDirectories(file.getParent());
        Files.deleteIfExists(file);
        long size = 0;
        try (OutputStream out = Files.newOutputStream(file, StandardOpenOption.CREATE_NEW)) {
            for (Map.Entry<Integer, String> p : parts.entrySet()) {
                Path part = partsDir(id).resolve(String.valueOf(p.getKey()));
                byte[] bytes = Files.exists(part) ? Files.readAllBytes(part) : null;
                if (bytes == null || !md5(bytes).equals(p.getValue())) {
                    out.close();
                    Files.deleteIfExists(file);
                    answer(c.exchange, 40009, "part " + p.getKey() + " missing or changed", null, false);
                    return;
                }
                out.write(bytes);
                size += bytes.length;
            }
        }
        uploads.remove(id);
        stored(target, size);
        answer(c.exchange, HttpApi.OK, "success", uri(target), true);
    }

    private void stored(String target, long size) {
        synchronized (store) {
            store.putFile(target, size);
            store.save();
        }
    }

    private Map<String, Object> uri(String target) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uri", server.baseUrl() + "/oss/" + target);
        return d;
    }

    private void download(HttpExchange ex, String target) throws IOException {
        Store.StoredFile f;
        synchronized (store) {
            f = store.state.files.get(target);
        }
        if (f == null) {
            HttpApi.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path p = store.filePath(f.bucket, f.fileUri);
        String type = URLConnection.guessContentTypeFromName(f.fileUri);
        byte[] bytes = Files.readAllBytes(p);
        // a range request ("bytes=first-[last]", as downloaders resume) gets that part, as object stores answer
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches() && Long.parseLong(range.group(1)) < bytes.length) {
            int first = Integer.parseInt(range.group(1));
            int last = range.group(2).isEmpty() ? bytes.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), bytes.length - 1L);
            ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + bytes.length);
            HttpApi.send(ex, 206, type == null ? "application/octet-stream" : type, java.util.Arrays.copyOfRange(bytes, first, last + 1));
            return;
        }
        HttpApi.send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private Path partsDir(String id) {
        return store.dataDir.resolve("parts").resolve(id);
    }

    private void answer(HttpExchange ex, int code, String msg, Object data, boolean encrypt) throws IOException {
        Object d = data;
        if (encrypt && data != null) {
            d = Lat.encryptData(server.settings.tenant, HttpApi.GSON.toJson(data));
        }
        server.log("OSS " + ex.getRequestURI() + " -> " + code);
        HttpApi.send(ex, 200, "application/json;charset=utf-8", HttpApi.envelope(code, msg, d).getBytes(StandardCharsets.UTF_8));
    }

    /** The uploaded bytes: the body, or its form part "file" when the body is multipart/form-data. */
    private static byte[] fileBytes(Call c) {
        String type = String.valueOf(c.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || b < 0) {
            return c.body;
        }
        byte[] delimiter = ("\r\n--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(c.body, StandardCharsets.ISO_8859_1);
        String sep = new String(delimiter, StandardCharsets.ISO_8859_1);
        // parts start after "--boundary" (the first without the leading CRLF); headers end at a blank line
        for (int start = text.indexOf(sep.substring(2)); start >= 0; start = text.indexOf(sep, start + 1)) {
            int head = text.indexOf("\r\n", start + 2);
            int headEnd = text.indexOf("\r\n\r\n", head);
            int end = text.indexOf(sep, headEnd);
            if (head < 0 || headEnd < 0 || end < 0) {
                break;
            }
            if (text.substring(head, headEnd).contains("name=\"file\"")) {
                return java.util.Arrays.copyOfRange(c.body, headEnd + 4, end);
            }
        }
        throw new HttpApi.ApiException(HttpApi.BAD_REQUEST, "no file part");
    }

    static String md5(byte[] bytes) {
        try {
            return Lat.hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            return Lat.hex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
