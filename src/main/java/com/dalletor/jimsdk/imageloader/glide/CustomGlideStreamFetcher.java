/*
 * Glide data fetcher that downloads a GlideUrl with OkHttp and hands Glide an XOR-decrypted stream
 * of the body. loadData copies the url and headers into a request, stores the callback and
 * enqueues the call. OkHttp then calls onFailure or onResponse on its own thread, and each reports
 * to the callback and records failures through RecordHelper. Glide calls cleanup after reading, to
 * close the raw stream and body, and may call cancel to abort the call.
 */
package com.dalletor.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.dalletor.jimsdk.utils.XORCipherUtil;
import com.drasano.LoganHelper;
import com.drasano.RecordHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CustomGlideStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory callFactory;
    public final GlideUrl glideUrl;
    public DataCallback<? super InputStream> callback;
    /**
     * Volatile because loadData writes it and cancel may read it from another thread.
     */
    public volatile Call call;
    public ResponseBody body;
    public InputStream stream;

    public CustomGlideStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());

        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();

        // Stored before enqueue, because the response callbacks can run on another thread as soon
        // as the call is queued.
        this.callback = callback;
        call = callFactory.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        RecordHelper.getInstance().recordImage(glideUrl.toStringUrl(),"onFailure",e);
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        body = response.body();
        if (response.isSuccessful()) {
            // checkNotNull throws if the body is null; contentLength can be -1 when the server
            // sends no length.
            long contentLength = Preconditions.checkNotNull(body).contentLength();
            // The raw stream and body are kept in fields so cleanup can close them after Glide
            // finishes with the decrypted stream.
            stream = ContentLengthInputStream.obtain(body.byteStream(), contentLength);
            try {
                //解密
                InputStream decryptedStream = XORCipherUtil.getDecryptedStream(stream, contentLength);
                callback.onDataReady(decryptedStream);
            } catch (Exception e) {
                // The failure is reported to Glide before logging, so the request ends even if
                // logging throws.
                callback.onLoadFailed(e);
                LoganHelper.getInstance().logCustom("EncryptFile",
                        String.format("文件解密失败，调用类：%s,失败原因：%s",
                                CustomGlideStreamFetcher.class.getSimpleName(), e.toString()));

                RecordHelper.getInstance().recordImage(glideUrl.toStringUrl(),
                        "onResponse XOR decrypt failed, contentLength: " + contentLength,
                        e);
            }
        } else {
            // A non-2xx status becomes an HttpException carrying the server message and code, such
            // as 404.
            HttpException exception = new HttpException(response.message(), response.code());
            callback.onLoadFailed(exception);
            RecordHelper.getInstance().recordImage(glideUrl.toStringUrl(),
                    "onResponse not successful",
                    exception);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (body != null) {
            body.close();
        }
        // Drops the Glide callback once the load is finished.
        callback = null;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and cancel act on the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        // REMOTE tells Glide the data came from the network, which guides its disk-cache
        // decisions.
        return DataSource.REMOTE;
    }
}
