/*
 * Holds shared upload setup and state: one dispatcher, timeouts, retry count, interceptors and an
 * ExchangeFinder keyed by tag. Builder supplies the defaults, and newUploader turns a model into a
 * provider-specific uploader through RealBaseUploader.createUploader.
 */
package com.dalletor.base.oss.core;

import com.dalletor.base.oss.core.internal.ExchangeFinder;
import com.dalletor.base.oss.core.internal.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * 创建上传管理器Builder模式
 */
public class UploadClient {

    public UploadDispatcher dispatcher;

    public int connectTimeout;

    public int writeTimeout;

    public int retryCount;

    /**
     * The same list object the builder filled, not a copy; RealBaseUploader copies it on each run.
     */
    public List<UploadInterceptor> interceptors;

    public List<UploadCallback> callbacks;

    /**
     * Created for each client rather than taken from the builder, so each client tracks its own
     * tags.
     */
    public ExchangeFinder exchangeFinder;

    /**
     * Uses only the builder defaults: 10000 for both timeouts, 3 retries and no interceptors.
     */
    public UploadClient() {
        this(new Builder());
    }

    public UploadClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectTimeout = builder.connectTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.retryCount = builder.retryCount;
        this.interceptors = builder.interceptors;
        this.callbacks = builder.callbacks;

        this.exchangeFinder = new ExchangeFinder();
    }

    public Uploader newUploader(UploadModel model) {
        return RealBaseUploader.createUploader(this, model);
    }

    public UploadDispatcher getDispatcher() {
        return dispatcher;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public List<UploadInterceptor> getInterceptors() {
        return interceptors;
    }

    public ExchangeFinder getExchangeFinder() {
        return exchangeFinder;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * builder of {@link UploadClient}
     */
    public static class Builder {

        public UploadDispatcher dispatcher;

        public int connectTimeout;

        public int writeTimeout;

        public int retryCount;

        public List<UploadInterceptor> interceptors;

        public List<UploadCallback> callbacks;

        public Builder() {
            dispatcher = new UploadDispatcher();
            // UploadManager overrides these with 15000 each.
            connectTimeout = 1000 * 10;
            writeTimeout = 1000 * 10;
            retryCount = 3;
            interceptors = new ArrayList<>();
            callbacks = new CopyOnWriteArrayList<>();
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setWriteTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /**
         * Interceptors run in the order they are added, ahead of the server interceptor appended
         * on each run.
         */
        public Builder addInterceptor(UploadInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        /**
         * set retry count
         */
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * The builder's lists are handed over directly, so a later addInterceptor on the same
         * builder also changes the built client.
         */
        public UploadClient build() {
            return new UploadClient(this);
        }
    }
}
