/*
 * Mutable description of one image request, built with chained setters and run by into or submit.
 * Those hand it to ImageLoader.getInstance().display, which passes it to a strategy. All fields
 * are public; uri, diskCache, centerInside, the two drawables and config have no setter here, so
 * only direct assignment sets them. Zero for ints and null for references mean "not set", and
 * GlideLoader checks them that way.
 */
package com.dalletor.jimsdk.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.File;

/**
 * Description : 加载配置类
 */

public class LoaderOptions {

    public ILoaderStrategy strategy;
    public String url;
    public View view;
    public File file;
    public int resId;
    public int errorResId;
    public int placeholderResId;
    public Uri uri;
    public boolean centerCrop;
    public boolean circleCrop;
    public boolean diskCache;
    public boolean centerInside;
    public int width;
    public int height;
    public float radius;
    public Drawable placeholderDrawable;
    public Drawable errorDrawable;
    /**
     * RGB_565 stores 16 bits per pixel with no alpha channel.
     */
    public Bitmap.Config config = Bitmap.Config.RGB_565;

    /**
     * Each constructor sets just one source and leaves the others null or zero. GlideLoader tries
     * url first, then file, then resId, then uri.
     */
    public  LoaderOptions(String url) {
        this.url = url;
    }

    public LoaderOptions(File file) {
        this.file = file;
    }


    /**
     * A resId of 0 counts as "no resource", so 0 cannot be used as a source.
     */
    public LoaderOptions(int drawableResId) {
        this.resId = drawableResId;
    }

    public LoaderOptions setStrategy(ILoaderStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public LoaderOptions setErrorResId(@DrawableRes int errorResId) {
        this.errorResId = errorResId;
        return this;
    }
    public LoaderOptions setRadius(float radius) {
        this.radius = radius;
        return this;
    }
    public LoaderOptions setPlaceholderResId(@DrawableRes int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /**
     * GlideLoader resizes only when both values are above zero, so setSize(100, 0) has no effect.
     */
    public LoaderOptions setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }


    public boolean isDiskCache() {
        return diskCache;
    }

    public int getResId() {
        return resId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }


    public float getRadius() {
        return radius;
    }

    public ILoaderStrategy getStrategy() {
        return strategy;
    }


    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }


    public boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCenterInside() {
        return centerInside;
    }
    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public LoaderOptions setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }
    /**
     * The view must be an ImageView, or GlideLoader throws IllegalArgumentException; the request
     * starts at once on the calling thread.
     */
    public void into(View view) {
        this.view = view;
        submit();
    }

    public View getView() {
        return view;
    }


    /**
     * Calling this without into leaves view null, which GlideLoader rejects just as it rejects any
     * non-ImageView.
     */
    public final void submit() {
        ImageLoader.getInstance().display(this);
    }

    // Names the callers use for the settings above

    public LoaderOptions placeholder(@DrawableRes int placeholderResId) {
        return setPlaceholderResId(placeholderResId);
    }

    public LoaderOptions error(@DrawableRes int errorResId) {
        return setErrorResId(errorResId);
    }

    public LoaderOptions circleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    /**
     * circle, setCircle and setRound all just set circleCrop.
     */
    public LoaderOptions circle(boolean circle) {
        return circleCrop(circle);
    }

    /**
     * Round image: the picture is cropped to a circle.
     */
    public LoaderOptions setRound(boolean round) {
        return circleCrop(round);
    }

    public LoaderOptions centerCrop(boolean centerCrop) {
        return setCenterCrop(centerCrop);
    }

    public LoaderOptions setCircle(boolean circle) {
        return circleCrop(circle);
    }

    public LoaderOptions radius(float radius) {
        return setRadius(radius);
    }

    /**
     * The int widens to float, and GlideLoader casts the radius back to int, so radius(2.7f)
     * rounds corners by 2 pixels.
     */
    public LoaderOptions roundedCorners(int radius) {
        return setRadius(radius);
    }
}
