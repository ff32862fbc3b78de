/*
 * Listens to Glide PictureDrawable loads and switches the target ImageView's layer type: software
 * when a resource arrives, none when the load fails. Both callbacks return false, so Glide still
 * hands the drawable or the error placeholder to the target itself.
 */
package com.dalletor.jimsdk.imageloader.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A {@link com.bumptech.glide.request.RequestListener} which sets the {@link
 * com.caverock.androidsvg.SVG} being loaded to
 * render to a software {@link android.graphics.Canvas}.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        // The target must be an ImageViewTarget over an ImageView; any other target makes one of
        // these casts throw ClassCastException.
        ImageViewTarget<?> viewTarget = (ImageViewTarget<?>) target;
        ((ImageView) viewTarget.getView()).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ImageViewTarget<?> viewTarget = (ImageViewTarget<?>) target;
        ((ImageView) viewTarget.getView()).setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }

}
