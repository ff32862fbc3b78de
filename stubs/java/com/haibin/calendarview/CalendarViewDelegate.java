// Stand-in for CalendarView (com.haibin.calendarview, huanghaibin-dev/CalendarView): the state a CalendarView
// shares with its month view.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public final class CalendarViewDelegate {
    private final Calendar currentDay = new Calendar();
    /** Marked days, by Calendar.toString(). */
    final Map<String, Calendar> schemeDates = new HashMap<>();

    CalendarViewDelegate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay.setYear(now.get(java.util.Calendar.YEAR));
        currentDay.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDay.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDay.setCurrentDay(true);
    }

    /** Today. */
    public Calendar getCurrentDay() {
        return currentDay;
    }
}
