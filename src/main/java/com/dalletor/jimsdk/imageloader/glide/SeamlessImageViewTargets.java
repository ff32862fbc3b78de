/*
 * Glide target for an ImageView that does not blank the view while a new load starts. The current
 * image stays unless a placeholder is given, and a cleared resource is removed before any
 * placeholder is shown. Subclasses only decide how a Bitmap or Drawable is put into the view. This
 * base class tracks an Animatable resource, starting it when shown and stopping it on stop or
 * clear. onResourceReady lets a transition display the resource when it can and otherwise sets it
 * directly.
 */
package com.dalletor.jimsdk.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Description : 消除背景绘制时间差的图片处理类
 */

public abstract class SeamlessImageViewTargets<Z> extends CustomViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {

    public SeamlessImageViewTargets(@NonNull ImageView view) {
        super(view);
    }

    public static class SeamlessBitmapImageViewTarget extends SeamlessImageViewTargets<Bitmap> {

        public SeamlessBitmapImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void showResource(Bitmap resource) {
            this.view.setImageBitmap(resource);
        }
    }

    public static class SeamlessDrawableImageViewTarget
            extends SeamlessImageViewTargets<Drawable> {

        public SeamlessDrawableImageViewTarget(@NonNull ImageView view) {
            super(view);
        }

        @Override
        public void showResource(Drawable resource) {
            this.view.setImageDrawable(resource);
        }
    }

    /**
     * The last shown resource if it was Animatable, else null; onStart, onStop and
     * onResourceCleared act on it.
     */
    public Animatable animatable;

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Removes the current image first; a null error drawable then leaves the view empty.
        this.setResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        if (animatable != null) {
            animatable.stop();
        }
        // The cleared resource must no longer be shown, so the image is removed before any
        // placeholder is set.
        this.setResource(null);
        if (placeholder != null) {
            this.setDrawable(placeholder);
        }

    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // A transition returns true when it has shown the resource itself through setDrawable, so
        // only its animation needs starting.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        } else {
            startAnimation(resource);
        }
    }

    @Override
    public void onResourceLoading(@Nullable Drawable placeholder) {
        // The parent's onResourceLoading is kept in the chain before any placeholder is applied.
        super.onResourceLoading(placeholder);
        // A null placeholder leaves the view as it is.
        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.view.setImageDrawable(drawable);
    }

    @Override
    @Nullable
    public Drawable getCurrentDrawable() {
        return this.view.getDrawable();
    }

    private void setResource(@Nullable Z resource) {
        this.showResource(resource);
        this.startAnimation(resource);
    }

    public abstract void showResource(@Nullable Z resource);

    /**
     * Non-animatable resources reset the field, so lifecycle calls never restart an image that is
     * no longer shown.
     */
    private void startAnimation(Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animatable != null) {
            this.animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            this.animatable.stop();
        }
    }

}
