/*
 * Glide-backed image loading for the picture selector. One shared instance serves every call.
 * Every method first checks that the context is still alive, because Glide.with rejects a
 * destroyed activity, and each method then runs its own Glide request.
 */
package com.dalletor.mediapick;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalletor.mediapick.utils.ImageLoaderUtils;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Image loading of the picture selector and viewer, through Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Holds no state, so one instance can be handed to any number of selectors.
     */
    public static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // Caps the decoded size at maxWidth × maxHeight pixels rather than the view's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // Decoded as a bitmap at 180 × 180. The centre crop runs before the 8-pixel rounding so
        // the corners fall on the cropped edges.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        // Grid cells share one 200 × 200 size, so thumbnails decode small and fill their cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (ImageLoaderUtils.isContextAlive(context)) {
            // Pauses and resumes act on every request tied to this context, not on one view.
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ImageLoaderUtils.isContextAlive(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
