// Stand-in for CalendarView (com.haibin.calendarview, huanghaibin-dev/CalendarView): a week bar over the grid of
// one month, drawn by the month view class named by the layout attribute app:month_view.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final MonthView mMonthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(weekdays[i]);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = createMonthView(context, attrs);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = mDelegate.getCurrentDay();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    className = attrs.getAttributeValue(i);
                }
            }
        }
        if (className == null) {
            return new DefaultMonthView(context);
        }
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("app:month_view " + className + " is no MonthView with a (Context) constructor", e);
        }
    }

    /** Shows the month of the given date (month 1 to 12). */
    public void scrollToCalendar(int year, int month, int day) {
        // The day argument is ignored and no day becomes selected here, while the library's
        // scrollToCalendar also selects that day.
        mMonthView.setup(mDelegate, year, month);
    }

    /** Marks exactly these days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mDelegate.schemeDates.clear();
        if (mSchemeDates != null) {
            mDelegate.schemeDates.putAll(mSchemeDates);
        }
        mMonthView.invalidate();
    }

    /** Marks one more day. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        mDelegate.schemeDates.put(calendar.toString(), calendar);
        mMonthView.invalidate();
    }

    /** The month view used when the layout names none: the day number, a dot under marked days. */
    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        /**
         * Returns true without drawing, whereas the library's default month view paints a
         * highlight behind the selected day.
         */
        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y, mCurDayTextPaint);
        }

        /**
         * Clicks and long clicks do nothing here; in the library, tapping a month view selects the
         * day under the touch.
         */
        @Override
        public void onClick(android.view.View v) {
        }

        @Override
        public boolean onLongClick(android.view.View v) {
            return false;
        }
    }
}
