/*
 * Image-loading strategy backed by Glide. load picks one source from the options and builds a
 * Drawable request. It then layers size, scaling, error and placeholder images, rounded corners,
 * disk cache, circle crop and gif handling, and starts the load into the options' ImageView.
 * Requests go through one static RequestManager made lazily from LoaderUtils.getContext(), not
 * from the target view; only the no-source fallback asks Glide for a manager from the view. pause,
 * resumeAll and stop act on the manager Glide gives for the context passed in. release drops the
 * cached manager, which the next load rebuilds.
 */
package com.dalletor.jimsdk.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.dalletor.jimsdk.imageloader.ILoaderStrategy;
import com.dalletor.jimsdk.imageloader.LoaderOptions;
import com.dalletor.jimsdk.imageloader.LoaderUtils;

public class GlideLoader implements ILoaderStrategy {
    /**
     * Volatile for the double-checked locking below; release sets it back to null.
     */
    public static volatile RequestManager requestManager;
    public static RequestManager getRequestManager() {
        if (requestManager == null) {
            synchronized (GlideLoader.class) {
                if (requestManager == null) {
                    requestManager = Glide.with(LoaderUtils.getContext());
                }
            }
        }
        return requestManager;
    }
    /**
     * A 200 ms drawable cross-fade with cross-fading enabled.
     */
    public DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();



    @Override
    public void pause(Context context) {
        log("pause: pause****************************************************");
        if(null==context){
            return;
        }
        // This acts on the manager Glide ties to this context. Requests started through the static
        // manager pause only if it is that same manager.
        Glide.with(context).pauseRequests();
    }

    public final RequestManager requestManagerFor(View view) {
        return Glide.with(view);
    }


    @Override
    public void resumeAll(Context context) {
        log("pause: pause-----------------------------------------------------");
        if(null==context){
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void stop(Context context) {
        if(null==context){
            return;
        }
        // Calls the manager's lifecycle onStop directly, which pauses its requests as if the host
        // had stopped.
        Glide.with(context).onStop();
    }

    // 释放Glide实例
    @Override
    public void release() {
        // Only clears the cached reference; Glide and running requests are untouched, and
        // getRequestManager creates a new manager on the next call.
        requestManager = null;
    }

    /**
     * Empty body, so the log calls in load build their strings but output nothing.
     */
    public final void log(String message) {
    }

    @Override
    public void load(LoaderOptions options) {
        RequestBuilder<Drawable> requestBuilder;

        // Source order is non-empty url, then file, then non-zero resId, then uri. With url "" and
        // a file set, the file is used, because isEmpty("") is true.
        if (!TextUtils.isEmpty(options.getUrl())) {
            log("loadImage: url===" + options.getUrl());
            requestBuilder = getRequestManager().asDrawable().load(options.getUrl());
        } else if (options.getFile() != null) {
            requestBuilder = getRequestManager().asDrawable().load(options.getFile());
            log("loadImage: getFile===" + options.getFile());
        } else if (options.getResId() != 0) {
            requestBuilder = getRequestManager().asDrawable().load(options.getResId());
            log("loadImage: getDrawableResId===" + options.getResId());
        } else if (options.getUri() != null) {
            requestBuilder = getRequestManager().asDrawable().load(options.getUri());
            log("loadImage: uri===" + options.getUri());
        } else {
            // With no source, an empty-string model is loaded through a manager tied to the target
            // view.
            requestBuilder = requestManagerFor(options.getView()).asDrawable().load("");
        }

        if (null == requestBuilder) {
            throw new NullPointerException("Picture source is not set，and requestBuilder must not be null");
        }

        // Size is overridden only when both sides are positive, so 200 by 0 leaves Glide to size
        // from the view.
        if (options.getHeight() > 0 && options.getWidth() > 0) {
            log(String.format("重置图片大小，宽==%s,高==%s",options.getWidth(),options.getHeight()));
            requestBuilder.override(options.getWidth(), options.getHeight());
        }
        // centerInside wins when both it and centerCrop are set.
        if (options.isCenterInside()) {
            log("loadImage: 图片显示方式   centerInside");
            requestBuilder.centerInside();
        } else if (options.isCenterCrop()) {
            log("loadImage: 图片显示方式   centerCrop");
            requestBuilder.centerCrop();
        }
        if (options.getErrorResId() != 0) {
            log("loadImage: 设置了加载失败图片===" + options.getErrorResId());
            requestBuilder.error(options.getErrorResId());
        }
        // Glide keeps only one error image, so when both a drawable and a resource id are set,
        // this later drawable call replaces the id. The placeholder calls below follow the same
        // order.
        if (options.getErrorDrawable() != null) {
            log("loadImage: 设置了加载失败图片===" + options.getErrorDrawable());
            requestBuilder.error(options.getErrorDrawable());
        }

        if (options.getPlaceholderResId() != 0) {
            log("loadImage: 设置了加载占位===" + options.getPlaceholderResId());
            requestBuilder.placeholder(options.getPlaceholderResId());
        }
        if (options.getPlaceholderDrawable() != null) {
            log("loadImage: 设置了加载占位===" + options.getPlaceholderDrawable());
            requestBuilder.placeholder(options.getPlaceholderDrawable());
        }
        // The radius is cast to int, so 7.9 becomes 7. transform replaces the centerCrop chosen
        // above, so CenterCrop is passed again to crop before rounding.
        if (options.getRadius() != 0) {
            log("loadImage: 设置了图片圆角显示===" + options.getRadius());
            if (options.isCenterCrop()) {
                requestBuilder.transform(new CenterCrop(), new RoundedCorners((int) options.getRadius()));
            } else {
                requestBuilder.transform(new RoundedCorners((int) options.getRadius()));
            }

        }

        //设置磁盘缓存
        if (options.isDiskCache()) {
            // AUTOMATIC applies only when diskCache is true; otherwise Glide's default caching
            // stays.
            requestBuilder.apply(new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
        }

        // The circle crop is applied after the corner transforms, through apply.
        if (options.isCircleCrop()){
            requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }
        if(!TextUtils.isEmpty(options.getUrl())) {
            // The check is case-sensitive, so ".gif" matches and ".GIF" does not. A match keeps
            // the decoded resource on disk and skips the memory cache.
            if (options.getUrl().endsWith("gif")) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);//动图显示
            }
        }
        // Any view that is not an ImageView, null included, fails with IllegalArgumentException.
        // Exceptions from starting the load are printed and not rethrown.
        if (options.getView() instanceof ImageView) {
            log("options.getTargetView() instanceof ImageView");
            try {
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ((ImageView) options.getView()).setImageDrawable(resource);
                        // Returning false lets Glide also deliver the drawable to the ImageView
                        // target after the listener has set it.
                        return false;
                    }
                }).into((ImageView) options.getView());
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            throw new IllegalArgumentException("The target view is not ImageView or its subclass");
        }
    }

}
