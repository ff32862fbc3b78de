// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the check mark of a chosen list item.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2);
        // The stroke color is fixed in this stub; XPopup's CheckView takes its color through
        // setColor, which this stub does not have.
        paint.setColor(Color.parseColor("#121212"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        path.reset();
        path.moveTo(left + w * 0.15f, top + h * 0.5f);
        path.lineTo(left + w * 0.42f, top + h * 0.75f);
        path.lineTo(left + w * 0.85f, top + h * 0.28f);
        canvas.drawPath(path, paint);
    }
}
