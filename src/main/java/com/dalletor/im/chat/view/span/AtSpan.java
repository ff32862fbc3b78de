/*
 * Abstract ImageSpan that draws the drawable returned by getDrawable at its own vertical offset
 * for each alignment. Subclasses must supply that drawable, because the constructor passes a null
 * bitmap up.
 */
package com.dalletor.im.chat.view.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public abstract class AtSpan extends ImageSpan implements DataBindingSpan {
    protected AtSpan() {
        super((Bitmap) null);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int fontHeight;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // 注意修改这个偏移基本,才能让图片向上移动
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            fontHeight = 0 - fm.descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            fontHeight = bottom - drawable.getBounds().bottom;
        } else {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Centres the drawable on the text's midline. With y 100, ascent -40, descent 10 and a
            // drawable bottom of 30, the offset is (-40+10+200)/2 - 15 = 70.
            fontHeight = (fm.ascent + fm.descent + y + y) / 2 - drawable.getBounds().bottom / 2;
        }
        canvas.translate(x, fontHeight);
        drawable.draw(canvas);
        canvas.restore();
    }
}
