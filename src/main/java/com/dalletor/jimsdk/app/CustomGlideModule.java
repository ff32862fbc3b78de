/*
 * Configures Glide for the whole app. It registers decoding of SVG images from input streams and
 * transcoding of the result into PictureDrawable. It then replaces Glide's URL loading with a
 * CustomUrlLoader factory that is backed by a newly built OkHttp client.
 */
package com.dalletor.jimsdk.app;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import com.dalletor.imsdk.BuildConfig;
import com.dalletor.jimsdk.imageloader.glide.CustomUrlLoader;
import com.dalletor.jimsdk.imageloader.glide.svg.SvgDecoder;
import com.dalletor.jimsdk.imageloader.glide.svg.SvgDrawableTranscoder;

import java.io.InputStream;
import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * AppGlideModule的实现类必须使用@GlideModule注解
 */
@GlideModule
public class CustomGlideModule extends AppGlideModule {

        @Override
        public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
                //注册SVG的编码解码
                registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                        .append(InputStream.class, SVG.class, new SvgDecoder());
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // In builds with LOG_ENABLED, image requests bypass any system proxy; other builds keep
      // OkHttp's default proxy selection.
      if(BuildConfig.LOG_ENABLED){
              builder.proxy(Proxy.NO_PROXY);
      }
                // replace rather than append, so every GlideUrl load uses this loader instead of
                // Glide's built-in one.
                registry.replace(GlideUrl.class, InputStream.class, new CustomUrlLoader.Factory(builder.build()));
        }
}
