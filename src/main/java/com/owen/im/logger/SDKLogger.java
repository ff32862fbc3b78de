/*
 * Builds a "Class.method(Line:n):  " prefix for each message from the caller's stack frame. It
 * sends info, error and push-error messages to LoganHelper together with the current server and
 * connection state. Debug messages go only to writeLog. ePush also asks LoganHelper to publish the
 * day's log.
 */
package com.owen.im.logger;

import com.drasano.LoganHelper;
import com.owen.im.OIM;

public class SDKLogger {


    private static final String TAG ="『IM-SDK』";

    /**
     * 本地日志输出，目前为空实现
     */
    private static void writeLog(String level,String content) {
    }

    private SDKLogger() {
    }

    private static String generateTag() {
        // Index 2 skips generateTag itself at 0 and the public logging method at 1, so the frame
        // is whoever called i, d, e or ePush.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = "%s.%s(Line:%d):  ";
        String callerClazzName = caller.getClassName();
        // Keeps only the simple class name, e.g. "com.owen.im.Foo" becomes "Foo". With no dot,
        // lastIndexOf gives -1, so +1 yields 0 and the whole name is kept.
        callerClazzName = callerClazzName.substring(callerClazzName
                .lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(),
                caller.getLineNumber());
        return tag;
    }

    public static void i(String log) {

        String tag = generateTag();
        SDKLogger.writeLog(LogLevel.INFO, tag + log);


        // When there is no connection manager yet, the server falls back to "" and the connection
        // state to -1, so logging still works before a connection exists.
        String host = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getCurrentServer();
        int  status = OIM.getInstance().getConnectionManager() == null ? -1   : OIM.getInstance().getConnectionManager().getConnectionState();
        // The fixed tag string, server, state and prefixed message go to LoganHelper in a single
        // call.
        LoganHelper.getInstance().logNettyWithCode("『IM-SDK』",host ,status,tag +  log);

    }

    /**
     * Debug output only reaches writeLog and is not forwarded to LoganHelper.
     */
    public static void d(String log) {
        String tag = generateTag();
        SDKLogger.writeLog(LogLevel.DEBUG, tag + log);


    }

    public static void e(String log) {
        String tag = generateTag();
        SDKLogger.writeLog(LogLevel.ERROR, tag + log);

        String host = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getCurrentServer();
        int  status = OIM.getInstance().getConnectionManager() == null ? -1   : OIM.getInstance().getConnectionManager().getConnectionState();
        LoganHelper.getInstance().logNettyWithCode("『IM-SDK』",host ,status,tag + log);


    }


    public static void ePush(String log) {
        String tag = generateTag();
        SDKLogger.writeLog(LogLevel.ERROR, tag + log);
        String host = OIM.getInstance().getConnectionManager() == null ? "" : OIM.getInstance().getConnectionManager().getCurrentServer();
        int  status = OIM.getInstance().getConnectionManager() == null ? -1   : OIM.getInstance().getConnectionManager().getConnectionState();
        LoganHelper.getInstance().logNettyWithCode("『IM-SDK』",host ,status,tag + log);
        // After recording the entry, this also asks LoganHelper to publish today's log, passing
        // null.
        LoganHelper.getInstance().publishTodayLog(null);

    }

    /**
     * Since generateTag looks two frames up, a message logged through debug is tagged with
     * SDKLogger.debug rather than with debug's caller; the same holds for error.
     */
    public static void debug(String log) {
        d(log);
    }

    public static void error(String log) {
        e(log);
    }

    public static void logCustomOnlyTest(String t, String evenType) {
    }
}
