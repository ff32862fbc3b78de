// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.body;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A JSON request body that keeps its text readable (for logging). */
public class JsonBody extends RequestBody {

    private static final MediaType CONTENT_TYPE = MediaType.get("application/json; charset=utf-8");

    private final String mJson;
    private final byte[] mBytes;

    public JsonBody(@NonNull String json) {
        mJson = json;
        mBytes = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public long contentLength() {
        return mBytes.length;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        sink.write(mBytes, 0, mBytes.length);
    }

    @NonNull
    public String getJson() {
        return mJson;
    }

    @NonNull
    @Override
    public String toString() {
        return mJson;
    }
}
