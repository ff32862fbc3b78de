package com.dalletor.im.chat.utils;

import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.owen.im.internal.tool.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the chat screens. Times are milliseconds; "now" is the server-corrected time.
 */
public class TimeFormatUtil {

    /**
     * Messages further apart than this get their own time line.
     */
    public static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

    public static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Current server time as "yyyy-MM-dd HH:mm:ss", the form the API's time fields use.
     */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss", TimeUtils.getServerTime());
    }

    /**
     * Remaining time as HH:mm:ss (hours may exceed 24).
     */
    public static String formatCountdown(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Clock time of a message.
     */
    public static CharSequence formatTime(long time) {
        return format("HH:mm", time);
    }

    /**
     * Date line of the chat: the clock time today, month and day this year, else the full date.
     */
    public static CharSequence formatDate(long time) {
        return formatMessageTime(time);
    }

    public static String formatMessageTime(long time) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(TimeUtils.getServerTime());
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format("yyyy-MM-dd HH:mm", time);
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return format("MM-dd HH:mm", time);
        }
        return format("HH:mm", time);
    }

    /**
     * The first message and any message more than five minutes after the one before it show a
     * time line.
     */
    public static boolean needShowTime(MessageModel message, MessageModel previous) {
        if (previous == null) {
            return true;
        }
        return Math.abs(message.getMsgTime() - previous.getMsgTime()) > SHOW_TIME_INTERVAL;
    }
}
