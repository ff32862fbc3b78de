/*
 * Keeps a local-to-server clock offset in SPUtils preferences and formats durations.
 * saveServerTimeDifference parses a server time string and stores local minus server milliseconds.
 * getServerTime later subtracts that stored offset from the local clock. The other methods parse
 * date strings and turn seconds or milliseconds into display text.
 */
package com.owen.im.internal.tool;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.owen.im.R;
import com.owen.im.logger.SDKLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * Locale.ENGLISH keeps day and month names parseable whatever the device language;
     * parseServerTime uses this shared instance.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);

    public static int SECONDS_PER_DAY = 60 * 60 * 24;
    public static int SECONDS_PER_HOUR = 60 * 60;
    public static int SECONDS_PER_MINUTE = 60;

    /**
     * 本机当前时间（毫秒）
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getServerTime() {
        // Example: a stored difference of 5000 means the local clock runs 5 s ahead, so 5000 ms
        // are subtracted from it.
        return System.currentTimeMillis() - getServerTimeDifference();
    }

    public static long parseServerTime(String s) throws ParseException {
        return DATE_FORMAT.parse(s).getTime();
    }

    public static long parseLocalTime(String s) throws ParseException {
        // Uses the device locale and time zone, unlike the shared server format.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return f.parse(s).getTime();
    }

    public static long getServerTimeDifference() {
        // Returns 0 before the utilcode app context is available or when no difference was ever
        // saved.
        if (Utils.getApp() == null) return 0;
        return SPUtils.getInstance().getLong("server_time_difference", 0);
    }

    /**
     * duration is in seconds. Example: 3725 gives hs=1, ms=2, sc=5 and "01:02:05". 65 gives
     * "01:05", because hours are omitted when zero while minutes always print, at least as "00:".
     */
    public static String formatDuration(int duration) {
        int hs = duration / 3600;
        int ms = (duration - hs * 3600) / 60;
        int sc = duration - hs * 3600 - ms * 60;
        StringBuffer stringBuffer = new StringBuffer();
        if (hs > 0) {
            if (hs < 10) {
                stringBuffer.append("0" + hs + ":");
            } else {
                stringBuffer.append(hs + ":");
            }
        }

        if (ms > 0) {
            if (ms < 10) {
                stringBuffer.append("0" + ms + ":");
            } else {
                stringBuffer.append(ms + ":");
            }
        } else {
            stringBuffer.append("00:");
        }

        if (sc > 0) {
            if (sc < 10) {
                stringBuffer.append("0" + sc);
            } else {
                stringBuffer.append(sc);
            }
        }
        if (sc == 0) {
            stringBuffer.append("00");
        }
        return stringBuffer.toString();
    }

    public static String formatRelativeTime(long dur) {
        // Each branch rounds to the nearest whole unit, half up. For 129,600,000 ms the remainder
        // is 43,200,000, exactly half a day, so it reports 2 days. Because the tests are strict,
        // exactly 86,400,000 ms falls to the hour branch as 24, and 60,000 ms or less returns an
        // empty string.
        if (dur > 60 * 60 * 24 * 1000) { //大于一天
            if (dur % (60 * 60 * 24 * 1000) >= 60 * 60 * 24 * 1000 / 2) {
                return dur / (60 * 60 * 24 * 1000) + 1 +
                        Utils.getApp().getApplicationContext().getResources().getString(R.string.day);
            }
            return dur / (60 * 60 * 24 * 1000) +
                    Utils.getApp().getApplicationContext().getResources().getString(R.string.day);
        } else if (dur > 60 * 60 * 1000) { //大于一小时
            if (dur % (60 * 60 * 1000) >= 60 * 60 * 1000 / 2) {
                return dur / (60 * 60 * 1000) + 1 +
                        Utils.getApp().getApplicationContext().getResources().getString(R.string.hour);
            }
            return dur / (60 * 60 * 1000) +
                    Utils.getApp().getApplicationContext().getResources().getString(R.string.hour);
        } else if (dur > 60 * 1000) {
            if (dur % (60 * 1000) >= 60 * 1000 / 2) {
                return dur / (60 * 1000) + 1 +
                        Utils.getApp().getApplicationContext().getResources().getString(R.string.minute);
            }
            return dur / (60 * 1000) +
                    Utils.getApp().getApplicationContext().getResources().getString(R.string.minute);
        }

        return "";
    }

    public static void saveServerTimeDifference(Context context, String serverTimeStr) {
        long localTime = System.currentTimeMillis();
        long serverTime = 0;
        if (!TextUtils.isEmpty(serverTimeStr)) {
            try {
                serverTime = parseServerTime(serverTimeStr);
            } catch (Exception e) {
            }
        }
        long difference = 0;
        // An empty or unparseable string leaves serverTime at 0, so a difference of 0 is stored
        // and replaces any earlier offset.
        if (serverTime > 0) {
            difference = localTime - serverTime;
        }
        SDKLogger.i("存储服务器时间差，localTime= " + localTime + ", serverTimeStr= " + serverTimeStr + ", serverTime= " + serverTime + ", diff= " + difference);
        // The difference is positive when the local clock is ahead of the server; the true flag
        // asks SPUtils to commit the write.
        SPUtils.getInstance().put("server_time_difference", difference, true);
    }
}
