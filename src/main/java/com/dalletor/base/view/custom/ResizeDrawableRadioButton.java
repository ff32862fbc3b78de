/*
 * Radio button whose compound drawables, read from its own styleable attributes, are all drawn as
 * squares of one configurable size instead of at their intrinsic size.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.dalletor.base.R;

public class ResizeDrawableRadioButton extends AppCompatRadioButton {
    /**
     * Side of each drawable in pixels, taken from drawableSizes; it stays 0 when that attribute is
     * absent.
     */
    private int mDrawableSize;

    public ResizeDrawableRadioButton(Context context) {
        this(context, null);
    }



    public ResizeDrawableRadioButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public ResizeDrawableRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ResizeDrawableRadioButton);
        // Only the attributes actually set in XML are visited, in the order TypedArray reports
        // them.
        final int N = array.getIndexCount();
        Drawable top = null, bottom = null, left = null, right = null;
        for (int i = 0; i < N; i++) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.ResizeDrawableRadioButton_drawableSizes) {
                // Reached only when drawableSizes is set, so the 50 px default does not cover a
                // missing attribute.
                mDrawableSize = array.getDimensionPixelSize(R.styleable.ResizeDrawableRadioButton_drawableSizes, 50);
            } else if (attr == R.styleable.ResizeDrawableRadioButton_drawableTop) {
                top = array.getDrawable(attr);
            } else if (attr == R.styleable.ResizeDrawableRadioButton_drawableBottom) {
                bottom = array.getDrawable(attr);
            } else if (attr == R.styleable.ResizeDrawableRadioButton_drawableRight) {
                right = array.getDrawable(attr);
            } else if (attr == R.styleable.ResizeDrawableRadioButton_drawableLeft) {
                left = array.getDrawable(attr);
            }
        }
        array.recycle();
        // Applied after the loop so the size is known whatever order the attributes came in; the
        // call goes through the override below.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * The drawables are passed on to setCompoundDrawables in the same order. Intrinsic bounds are
     * ignored and every drawable becomes a square of mDrawableSize.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (top != null) {
            top.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
