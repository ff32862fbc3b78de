/*
 * Model loader that makes Glide fetch every GlideUrl through CustomGlideStreamFetcher, so each
 * remote image passes through decryption. Each built loader shares one OkHttp Call.Factory. The
 * no-argument Factory creates a process-wide OkHttpClient on first use, using double-checked
 * locking so later factories reuse it.
 */
package com.dalletor.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Description : 配置okhttp3
 */


public class CustomUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public CustomUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Width, height and options are not used. The GlideUrl itself serves as the cache key.
        return new LoadData<>(model, new CustomGlideStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Accepting every GlideUrl means no url bypasses the decrypting fetcher.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Volatile so the double-checked locking in getInternalCallFactory publishes a fully built
         * client.
         */
        public static volatile Call.Factory sharedCallFactory;

        public final Call.Factory callFactory;

        public Factory() {
            this(getInternalCallFactory());
        }

        public Factory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CustomUrlLoader(callFactory);
        }

        @Override
        public void teardown() {
        }

        private static Call.Factory getInternalCallFactory() {
            if (sharedCallFactory == null) {
                synchronized (Factory.class) {
                    if (sharedCallFactory == null) {
                        sharedCallFactory = new OkHttpClient();
                    }
                }
            }
            return sharedCallFactory;
        }
    }
}
