/*
 * Month grid for the haibin calendar that draws each day number centered in its cell. Days with a
 * scheme get a filled circle behind the number, and today gets an outlined circle. The circle
 * radius is recomputed from the cell size in onPreviewHook. The scheme and selected-day draw hooks
 * draw nothing, and long press is consumed.
 */
package com.dalletor.im.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dalletor.im.mine.R;

public class CustomMonthView extends MonthView {

    /**
     * 圆形半径
     */
    public int radius;

    // 按格子尺寸计算圆形半径
    @Override
    public void onPreviewHook() {
        // Integer math on the shorter side: a 100 by 80 cell gives 80 / 5 * 2 = 32, so the circle
        // spans four fifths of 80.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press.
        return true;
    }

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returns true without drawing any selection mark.
        return true;
    }

    @Override
    public void onLoopStart(int i, int i1) {

    }

    /**
     * 绘制日期文字：hasScheme 为 true 时画实心圆，今天画空心圆
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // mTextBaseLine is relative to the cell, so the row's y offset is added.
        float baseLine = mTextBaseLine + y;
        // The shared scheme paint is recoloured and restyled for every cell, because fill and
        // stroke alternate between cells.
        this.mSchemePaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
        if (hasScheme) {
            this.mSchemePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, this.mSchemePaint);
        } else if (calendar.isCurrentDay()) {
            this.mSchemePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, this.mSchemePaint);
        }
        // Text colour precedence: a scheme day gets white on the filled circle, then today, then
        // days ordered by differ against today, positive or not.
        if (hasScheme) {
            mCurDayTextPaint.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
        } else if (calendar.isCurrentDay()) {
            mCurDayTextPaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
        } else {
            if (calendar.differ(mDelegate.getCurrentDay()) > 0) {
                mCurDayTextPaint.setColor(ColorUtils.getColor(R.color.color_666666_666666));
            } else {
                mCurDayTextPaint.setColor(ColorUtils.getColor(R.color.color_cacaca));
            }
        }
        // mCurDayTextPaint is shared by all days, and its colour is set on every branch above, so
        // no colour carries over from the previous cell.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mCurDayTextPaint);
    }

    // 点击不做处理
    @Override
    public void onClick(View view) {

    }
}
