/*
 * Base uploader that turns one UploadModel into a queued background job. createUploader picks the
 * provider subclass from the model's config type and registers an Exchange for its tag with the
 * client's ExchangeFinder. enqueue wraps the uploader in an AsyncCall for the client's dispatcher.
 * When it runs, execute chains the client's interceptors followed by Upload2SeverInterceptor,
 * starting at index 0. Scheduling and execution errors both go to callback.onFailure, and in every
 * path the dispatcher is told the call has finished.
 */
package com.dalletor.base.oss.core;

import android.text.TextUtils;

import com.dalletor.base.oss.core.internal.Exchange;
import com.dalletor.base.oss.core.internal.NamedRunnable;
import com.dalletor.base.oss.core.internal.RealUploadInterceptorChain;
import com.dalletor.base.oss.core.internal.Upload2SeverInterceptor;
import com.dalletor.base.oss.core.internal.UploadCallback;
import com.dalletor.base.oss.core.internal.ali.AliUploader;
import com.dalletor.base.oss.core.internal.huawei.HuaweiUploader;
import com.dalletor.base.oss.core.internal.minio.MinioS3Uploader;
import com.dalletor.base.oss.core.internal.minio.MinioUploader;
import com.dalletor.base.oss.core.internal.qcloud.QCloudUploader;
import com.drasano.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class RealBaseUploader implements Uploader {
    public UploadCallback callback;
    public final UploadClient client;
    public final UploadModel model;

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Returns null when the URL cannot be parsed or has no host; a parse error is only printed.
     */
    public String getHost2(String url){
        URI uri = null;
        String host = null;
        try {
            uri = new URI(url);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    /**
     * Returns null when the URL cannot be parsed or has no scheme; a parse error is only printed.
     */
    public String getScheme2(String url){
        URI uri = null;
        String scheme = null;
        try {
            uri = new URI(url);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    public static RealBaseUploader createUploader(UploadClient client, UploadModel model) {
        RealBaseUploader uploader;
        String at = model.getOssConfigType();
        // Type "0" and any unknown type fall to MinioUploader; a null type throws
        // NullPointerException from the string switch.
        switch (at) {
            case "1":
                uploader = new AliUploader(client, model);
                break;
            case "2":
                uploader = new MinioS3Uploader(client, model);
                break;
            case "3":
                uploader = new QCloudUploader(client, model);
                break;
            case "4":
                uploader = new HuaweiUploader(client, model);
                break;
            default:
                uploader = new MinioUploader(client, model);
                break;
        }
        // Each new uploader, clones included, registers an Exchange under the model's tag.
        client.getExchangeFinder().put(model.getTag(), new Exchange(uploader, model));
        return uploader;
    }

    public RealBaseUploader(UploadClient client, UploadModel model) {
        this.client = client;
        this.model = model;
    }

    /**
     * A new uploader for the same model, so a failed upload can be run again.
     */
    @Override
    public Uploader clone() {
        return createUploader(client, model);
    }

    /**
     * Frees what the upload holds; the base only forgets the exchange of this upload.
     */
    public void release() {
        client.getExchangeFinder().removeExchange(getTag());
    }

    public String getTag() {
        return model.getTag();
    }

    /**
     * True when any of endpoint, local path, bucket, object key or otherInfo is null or empty.
     */
    public boolean isIncomplete() {
        String endPoint = model.getEndPoint();
        String localFilePath = model.getLocalFilePath();
        String bucketName = model.getBucketName();
        String objectKey = model.getObjectKey();
        String otherInfo = model.getOtherInfo();
        if (isEmpty(endPoint)
                || isEmpty(localFilePath)
                || isEmpty(bucketName)
                || isEmpty(objectKey)
                || isEmpty(otherInfo)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Built fresh on each run, copying the client's interceptors in order so the server step is
     * always last; an exception from proceed reaches AsyncCall.run, which reports it.
     */
    public void execute() throws Exception {
        List<UploadInterceptor> interceptors = new ArrayList<>();
        interceptors.addAll(client.getInterceptors());
        interceptors.add(new Upload2SeverInterceptor(client));
        UploadInterceptor.UploadChain chain = new RealUploadInterceptorChain(interceptors, 0, model);
        chain.proceed(model);
    }

    @Override
    public void enqueue(UploadCallback callback) {
        this.callback = callback;
        client.getDispatcher().enqueue(new AsyncCall(callback));
    }

    /**
     * Dispatcher task named after the tag; it holds the callback used to report scheduling or run
     * errors.
     */
    public final class AsyncCall extends NamedRunnable {
        public final UploadCallback callback;
        public AsyncCall(UploadCallback callback) {
            super("Uploader %s ", getTag());
            this.callback = callback;
        }

        /**
         * If the executor rejects the task, failure is reported on the calling thread and the call
         * is finished here, since run will never do it.
         */
        public void executeOn(ExecutorService executorService) {
            boolean success = false;
            try {
                executorService.execute(this);
                success = true;
            } catch (Exception e) {
                Logger.logDebugTagged("RealBaseUploader", "AsyncCall executeOn error, tag= " + model.getTag() + ", error= " + e);
                callback.onFailure(model.getTag(), e);
            } finally {
                if (!success) {
                    client.getDispatcher().onCallFinished(this);
                }
            }
        }

        @Override
        public void execute() throws Exception {
            RealBaseUploader.this.execute();
        }

        @Override
        public void run() {
            String oldName = Thread.currentThread().getName();
            // The thread takes this call's name for the run and gets its old name back in finally,
            // because pool threads are reused.
            Thread.currentThread().setName(name);
            try {
                execute();
            } catch (Exception e) {
                Logger.logDebugTagged("RealBaseUploader","AsyncCall execute error, tag= " + model.getTag() + ", error= " + e);
                callback.onFailure(model.getTag(), e);
            } finally {
                Thread.currentThread().setName(oldName);
                // Finishing here frees the slot, so the dispatcher can start the next ready call.
                client.getDispatcher().onCallFinished(this);
            }
        }
    }
}
