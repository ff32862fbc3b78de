/*
 * Splits a millisecond timestamp into year, month and day in the default time zone, building a
 * fresh Calendar through of() on each call.
 */
package com.dalletor.base.utils;

import java.util.Calendar;

/**
 * 毫秒时间戳按本地时区拆出年、月（1-12）、日
 */
public class CalendarUtil {

    private static Calendar of(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getYear(long time) {
        return of(time).get(Calendar.YEAR);
    }

    public static int getMonth(long time) {
        // Calendar.MONTH is zero-based, so adding 1 maps January to 1 and December to 12.
        return of(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long time) {
        return of(time).get(Calendar.DAY_OF_MONTH);
    }
}
