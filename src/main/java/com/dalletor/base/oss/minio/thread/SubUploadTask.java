/*
 * Uploads one SubTaskModel piece on the calling thread: it reads the whole byte range into memory,
 * builds the query and headers from the model and Config.baseUrl, and posts it through one shared
 * OkHttp client. Every outcome maps to exactly one callback: onSuccess with the response text for
 * 2xx, onFail for error statuses, timeouts and other errors, or stop when the thread was
 * interrupted. onProgress fires while the body is written, possibly many times, before that final
 * callback.
 */
package com.dalletor.base.oss.minio.thread;

import com.dalletor.base.oss.minio.model.Config;
import com.dalletor.base.oss.minio.model.SubTaskModel;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Sends one byte range of a file to the file gateway:
 * POST {base}/file/upload (whole file) or POST {base}/file/multi/upload (one part, with uploadId
 * and partNumber), query bucketName and fileUri, headers osToken and osFileName, multipart field
 * "file". Progress is reported in increments; the latch of the model is always counted down.
 */
public class SubUploadTask implements Runnable {

    /**
     * Shared by all pieces; NO_PROXY bypasses any system proxy.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final SubTaskModel model;
    private final SubUploadTakCallback callback;

    public SubUploadTask(SubTaskModel model, SubUploadTakCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    public interface SubUploadTakCallback {
        /** The raw response body of the gateway */
        void onSuccess(String res);

        void onFail(String reason);

        /**
         * incr is the bytes written since the previous call, not a running total.
         */
        void onProgress(long incr);

        /** The task was interrupted before it finished */
        void stop();
    }

    @Override
    public void run() {
        try {
            // The range length must fit in an int; the whole piece is held in memory while
            // sending.
            byte[] bytes = readRange();
            boolean multipart = model.getPartIndex() >= 0;
            // An invalid base URL, such as an empty Config.baseUrl, makes HttpUrl.get throw, which
            // becomes onFail.
            HttpUrl.Builder url = HttpUrl.get(Config.baseUrl + (multipart ? "/file/multi/upload" : "/file/upload")).newBuilder()
                    .addQueryParameter("bucketName", model.getBucketName())
                    .addQueryParameter("fileUri", model.getFileUri());
            if (multipart) {
                url.addQueryParameter("uploadId", model.getUploadId())
                        .addQueryParameter("partNumber", String.valueOf(model.getPartIndex() + 1));
            }
            RequestBody fileBody = new ProgressBody(bytes);
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", model.getFileName(), fileBody)
                    .build();
            Request request = new Request.Builder()
                    .url(url.build())
                    .header("osToken", model.getOsToken() == null ? "" : model.getOsToken())
                    .header("osFileName", model.getFileUri() == null ? "" : model.getFileUri())
                    .post(body)
                    .build();
            try (Response response = CLIENT.newCall(request).execute()) {
                // The body is read before the status check so failure messages carry it.
                String res = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(res);
                } else {
                    callback.onFail("part " + model.getTaskName() + " failed, code= " + response.code() + ", body= " + res);
                }
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException extends InterruptedIOException, so this catch must come first
            // to report timeouts as failures rather than stops.
            callback.onFail("part " + model.getTaskName() + " failed, e= " + e);
        } catch (InterruptedIOException e) {
            // Any other interrupted IO is treated as cancellation.
            callback.stop();
        } catch (Exception e) {
            // Other errors count as a stop only when the thread's interrupt flag is set.
            if (Thread.currentThread().isInterrupted()) {
                callback.stop();
            } else {
                callback.onFail("part " + model.getTaskName() + " failed, e= " + e);
            }
        } finally {
            // Runs on every path, so a thread awaiting the latch is never left waiting on this
            // piece.
            if (model.getLatch() != null) {
                model.getLatch().countDown();
            }
        }
    }

    private byte[] readRange() throws IOException {
        // Example: startPos 0, endPos 20000 gives a 20000-byte buffer.
        int length = (int) (model.getEndPos() - model.getStartPos());
        byte[] bytes = new byte[length];
        try (RandomAccessFile file = new RandomAccessFile(model.getFilePath(), "r")) {
            file.seek(model.getStartPos());
            // A file shorter than endPos throws EOFException, which reaches onFail.
            file.readFully(bytes);
        }
        return bytes;
    }

    /**
     * Writes the bytes in 8 KB steps, reporting each step as progress.
     */
    private class ProgressBody extends RequestBody {
        private final byte[] bytes;

        ProgressBody(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            // An exact length lets the multipart body declare its size up front.
            return bytes.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            int offset = 0;
            // 20000 bytes are written as 8192, 8192 and 3616, with three onProgress calls summing
            // to 20000.
            while (offset < bytes.length) {
                int count = Math.min(8192, bytes.length - offset);
                sink.write(bytes, offset, count);
                offset += count;
                callback.onProgress(count);
            }
        }
    }
}
