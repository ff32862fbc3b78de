// Stand-in for CalendarView (com.haibin.calendarview, huanghaibin-dev/CalendarView): the grid of one month (weeks
// from Sunday, days of the month only). Subclasses draw each day in onDrawText/onDrawScheme/onDrawSelected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's MonthView, this one handles no touches itself, so subclasses must supply
 * onClick and onLongClick; setup only ever resets mCurrentItem to -1, so a day is drawn as
 * selected only when a subclass sets that index.
 */
public abstract class MonthView extends View implements View.OnClickListener, View.OnLongClickListener {
    protected CalendarViewDelegate mDelegate;
    protected Paint mSchemePaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    /** Index in the month's days of the selected day (-1: none). */
    protected int mCurrentItem = -1;

    private final List<Calendar> mItems = new ArrayList<>();
    /** Empty cells before day 1 (the weekday of day 1, Sunday = 0). */
    private int mFirstDayOffset;
    private int mLineCount;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSchemePaint.setStrokeWidth(2);
        mCurDayTextPaint.setAntiAlias(true);
        mCurDayTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurDayTextPaint.setColor(Color.BLACK);
        mCurDayTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = mCurDayTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /** Shows the month (1 to 12) of the year. */
    void setup(CalendarViewDelegate delegate, int year, int month) {
        mDelegate = delegate;
        mItems.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        mFirstDayOffset = date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(calendar.equals(delegate.getCurrentDay()));
            mItems.add(calendar);
        }
        mLineCount = (mFirstDayOffset + days + 6) / 7;
        mCurrentItem = -1;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mLineCount, MeasureSpec.EXACTLY));
    }

    /** Called before the days are drawn, with the cell size known. */
    protected void onPreviewHook() {
    }

    /** Called before each day is drawn, with its cell's top left corner. */
    protected void onLoopStart(int x, int y) {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mLineCount == 0) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int d = 0; d < mItems.size(); d++) {
            Calendar calendar = mItems.get(d);
            int cell = mFirstDayOffset + d;
            int x = (cell % 7) * mItemWidth + getPaddingLeft();
            int y = (cell / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = d == mCurrentItem;
            boolean hasScheme = mDelegate.schemeDates.containsKey(calendar.toString());
            if (hasScheme) {
                boolean isDrawSelected = isSelected && onDrawSelected(canvas, calendar, x, y, true);
                if (isDrawSelected || !isSelected) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
