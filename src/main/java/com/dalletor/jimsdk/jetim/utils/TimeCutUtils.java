package com.dalletor.jimsdk.jetim.utils;

/**
 * Example: 1700000000 (10 digits, seconds) becomes 1699999998; 1700000000000 (13 digits) becomes
 * 1699999998000.
 */
public class TimeCutUtils {

    /**
     * Moves a timestamp back by two seconds; values with more than 10 digits are taken as milliseconds.
     */
    public static long adjustTimestamp(long msgDate){
        // Zero is returned unchanged so an unset timestamp is not turned into a negative value.
        long milliDate = (msgDate == 0) ? 0 : (msgDate - (String.valueOf(msgDate).length() > 10 ? 1000 * 2 : 2));
        return milliDate;
    }

    public static Long format(long msgDate) {
        return adjustTimestamp(msgDate);
    }
}
