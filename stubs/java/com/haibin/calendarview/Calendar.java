// Stand-in for CalendarView (com.haibin.calendarview, huanghaibin-dev/CalendarView): one day of the calendar.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Holds only the date and the today and this-month flags, while the library's Calendar also
 * carries scheme, lunar, festival and weekday fields.
 */
public final class Calendar implements Serializable {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    private int year;
    /** 1 to 12. */
    private int month;
    private int day;
    private boolean isCurrentDay;
    private boolean isCurrentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    /** Days from the given day to this one (positive when this one is later). */
    public int differ(Calendar calendar) {
        if (calendar == null) {
            return Integer.MAX_VALUE;
        }
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.set(year, month - 1, day, 12, 0, 0);
        long thisMillis = date.getTimeInMillis();
        date.set(calendar.year, calendar.month - 1, calendar.day, 12, 0, 0);
        return (int) ((thisMillis - date.getTimeInMillis()) / ONE_DAY);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** yyyyMMdd, the key of scheme dates. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
    }
}
