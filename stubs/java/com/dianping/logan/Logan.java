// Stand-in for the Logan library (com.dianping.logan, not served by any registry): real log files, one per day, uploaded through OkHttp.
package com.dianping.logan;

import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Log store: each {@link #w} appends one JSON line (content, type, time, thread) to the file of
 * the day, {@code <path>/yyyy-MM-dd}, on one background thread; {@link #s} uploads a day's file.
 */
public final class Logan {

    private static final String STATUS_INIT = "clogan_init";
    private static final int INIT_SUCCESS = -1010;
    private static final String STATUS_WRITE = "clogan_write";
    private static final int WRITE_FAIL = -1040;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "logan-thread");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile LoganConfig sConfig;
    private static volatile OnLoganProtocolStatus sStatusListener;
    private static volatile boolean sEncrypt;

    private Logan() {}

    public static void init(LoganConfig config) {
        sConfig = config;
        EXECUTOR.execute(() -> {
            new File(config.mPathPath).mkdirs();
            if (config.mCachePath != null) {
                new File(config.mCachePath).mkdirs();
            }
            status(STATUS_INIT, INIT_SUCCESS);
        });
    }

    /** Whether {@link #init} has run. */
    public static boolean isInit() {
        return sConfig != null;
    }

    /** Whether records are stored AES-encrypted (key and IV from the config), one Base64 line each. */
    public static void setEncrypt(boolean encrypt) {
        sEncrypt = encrypt;
    }

    public static void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        sStatusListener = listener;
    }

    /** Appends a record of the given type to today's file. */
    public static void w(String log, int type) {
        LoganConfig config = sConfig;
        if (config == null || log == null) {
            return;
        }
        Thread thread = Thread.currentThread();
        JSONObject record = new JSONObject();
        try {
            record.put("c", log);
            record.put("f", type);
            record.put("l", System.currentTimeMillis());
            record.put("n", thread.getName());
            record.put("i", thread.getId());
            record.put("m", Looper.myLooper() == Looper.getMainLooper());
        } catch (JSONException e) {
            return;
        }
        String line = sEncrypt ? encrypt(config, record.toString()) : record.toString();
        if (line == null) {
            status(STATUS_WRITE, WRITE_FAIL);
            return;
        }
        EXECUTOR.execute(() -> {
            File file = new File(config.mPathPath, today());
            boolean isNew = !file.exists();
            try (OutputStream out = new FileOutputStream(file, true)) {
                if (isNew && config.mFileHeader != null) {
                    out.write((config.mFileHeader + "\n").getBytes(StandardCharsets.UTF_8));
                }
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                status(STATUS_WRITE, WRITE_FAIL);
            }
        });
    }

    /** Records are written as they come; this waits for none, like the library's own flush. */
    public static void f() {
        EXECUTOR.execute(() -> { });
    }

    /** The day files: date (yyyy-MM-dd) to size in bytes. */
    public static Map<String, Long> getAllFilesInfo() {
        Map<String, Long> info = new HashMap<>();
        LoganConfig config = sConfig;
        File[] files = config != null ? new File(config.mPathPath).listFiles() : null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    info.put(file.getName(), file.length());
                }
            }
        }
        return info;
    }

    /**
     * Uploads the file of the given day (yyyy-MM-dd) to url as the POST body, the other values as
     * headers; the callback gets the HTTP status, or -1 when there is no file or no answer.
     */
    public static void s(String url, String date, String appId, String unionId, String deviceId,
                         String buildVersion, String appVersion, SendLogCallback callback) {
        LoganConfig config = sConfig;
        EXECUTOR.execute(() -> {
            File file = config != null ? new File(config.mPathPath, date) : null;
            if (file == null || !file.isFile() || url == null) {
                callback.onLogUpload(-1, null);
                return;
            }
            try {
                Request request = new Request.Builder().url(url)
                        .header("fileDate", date)
                        .header("appId", String.valueOf(appId))
                        .header("unionId", String.valueOf(unionId))
                        .header("deviceId", String.valueOf(deviceId))
                        .header("buildVersion", String.valueOf(buildVersion))
                        .header("appVersion", String.valueOf(appVersion))
                        .header("platform", "1")
                        .post(RequestBody.create(file, MediaType.get("binary/octet-stream")))
                        .build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    callback.onLogUpload(response.code(), body != null ? body.bytes() : null);
                }
            } catch (IOException | IllegalArgumentException e) {
                callback.onLogUpload(-1, null);
            }
        });
    }

    private static String encrypt(LoganConfig config, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(config.mEncryptKey16, 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(config.mEncryptIv16, 16)));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static void status(String cmd, int code) {
        OnLoganProtocolStatus listener = sStatusListener;
        if (listener != null) {
            listener.loganProtocolStatus(cmd, code);
        }
    }
}
