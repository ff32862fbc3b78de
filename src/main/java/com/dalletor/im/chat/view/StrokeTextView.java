/*
 * TextView that draws an outline around its text. It first draws the text layout in stroke style
 * with strokeColor, then restores the paint and lets the normal draw fill the text on top. The
 * outline color and width come from XML attributes or the setters.
 */
package com.dalletor.im.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalletor.im.chat.R;

public class StrokeTextView extends AppCompatTextView {

    @ColorInt
    public int strokeColor = 0;

    public int strokeWidth = 3;

    public StrokeTextView(Context context) {
        this(context, (AttributeSet)null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * The order matters: index 0 is read as the color and index 1 as the width in the constructor.
     */
    public static final int strokeStyleableAttrs[] = {R.attr.strokeTextColor, R.attr.strokeTextWidth};

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, strokeStyleableAttrs, defStyleAttr, 0);
        // Defaults to 0, a fully transparent color, so no outline is visible unless
        // strokeTextColor is set.
        strokeColor = array.getColor(0, 0);
        strokeWidth = array.getInt(1, 3);
        array.recycle();
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        // Invalidating triggers onDraw, so the outline is repainted with the new color.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getLayout().getPaint();
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();

        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The canvas is shifted by the same padding TextView uses for its layout, so the outline
        // lines up with the filled text. It is then restored so the translation does not leak into
        // super.onDraw.
        int saveCount = canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restoreToCount(saveCount);

        // The color and style are put back before super.onDraw, so the fill pass uses the text's
        // own color and style rather than the stroke settings.
        paint.setColor(oldColor);
        paint.setStrokeWidth(0);
        paint.setStyle(oldStyle);
        super.onDraw(canvas);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
