package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * Preview image view for still, animated (GIF, through the image engine's drawable) and large
 * images, with the selector's pinch-zoom and pan.
 */
public class GifLargeImageView extends PhotoView {

    public GifLargeImageView(Context context) {
        super(context);
    }

    public GifLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifLargeImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
