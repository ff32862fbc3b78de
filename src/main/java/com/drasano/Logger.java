/*
 * Static front end over LoganHelper. Each method prefixes the message with the caller's simple
 * class name, method and line from getCallerInfo, then passes it with a fixed or given tag to one
 * of LoganHelper's writers (custom, HTTP, Netty or exception). Many methods are aliases that route
 * to the same writer. Every call goes through LoganHelper.getInstance, so initConfig must have run
 * first, and entries are dropped until Logan is initialized.
 */
package com.drasano;

/**
 * 日志记录器类，提供不同级别的日志记录功能
 */
public class Logger {

    /**
     * 以默认标签记录自定义日志
     */
    public static void logDebugMessage(String message) {
        // The caller info comes from getCallerInfo called here directly, so the frame it reports
        // is the code that called this method.
        LoganHelper.getInstance().logCustom("『LOGAN』", getCallerInfo() + message);
    }

    /**
     * 以默认标签记录HTTP日志
     */
    public static void logInfoMessage(String message) {
        // Despite the info name, this writes an HTTP-type entry.
        LoganHelper.getInstance().logHttp("『LOGAN』", getCallerInfo() + message);
    }

    /**
     * 以默认标签记录Netty日志
     */
    public static void logWarningMessage(String message) {
        // getCallerInfo must be called directly in this method so that frame 2 of its stack is
        // this method's caller; moving the call into a helper would shift the reported frame.
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logNetty("『LOGAN』", callerInfo + message);
    }

    /**
     * 以指定标签记录自定义日志
     */
    public static void logDebugTagged(String tag, String message) {
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logCustom(tag, callerInfo + message);
    }

    /**
     * 以指定标签记录HTTP日志
     */
    public static void logInfoTagged(String tag, String message) {
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logHttp(tag, callerInfo + message);
    }

    /**
     * 获取调用者信息
     */
    public static String getCallerInfo() {
        // 获取当前线程堆栈跟踪信息
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // 跳过getCallerInfo及调用它的日志方法本身
        StackTraceElement caller = stackTrace[2];

        // 提取类名（去掉包名，只保留类名）
        String className = caller.getClassName();
        int lastDotIndex = className.lastIndexOf(".");
        // A class with no package has no dot, so lastIndexOf returns -1 and the whole name is
        // kept.
        String simpleClassName = className.substring(lastDotIndex + 1);

        // 格式化输出：类名.方法名(Line:行号):
        return String.format("%s.%s(Line:%d):  ",
                simpleClassName,
                caller.getMethodName(),
                caller.getLineNumber());
    }

    /**
     * 以默认标签记录自定义日志
     */
    public static void logDebug(String message) {
        // getCallerInfo is called here directly, so the reported caller is the code that called
        // logDebug.
        LoganHelper.getInstance().logCustom("『LOGAN』", getCallerInfo() + message);
    }

    /**
     * 以默认标签记录HTTP日志
     */
    public static void logInfo(String message) {
        LoganHelper.getInstance().logHttp("『LOGAN』", getCallerInfo() + message);
    }

    /**
     * 以默认标签记录Netty日志
     */
    public static void logWarning(String message) {
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logNetty("『LOGAN』", callerInfo + message);
    }

    /**
     * 以默认标签记录异常日志
     */
    public static void logError(String message) {
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logException("『LOGAN』", callerInfo + message);
    }

    /**
     * 以指定标签记录自定义日志
     */
    public static void logDebugWithTag(String tag, String message) {
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logCustom(tag, callerInfo + message);
    }

    /**
     * 以指定标签记录HTTP日志
     */
    public static void logInfoWithTag(String tag, String message) {
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;
        LoganHelper.getInstance().logHttp(tag, callerInfo + message);
    }

    public static void logDiscarded(String message) {
        discardLog("『LOGAN』", message);
    }

    public static void discardLog(String tag, String message) {

    }

    /**
     * 记录HTTP日志并上传今天的日志
     *
     * @param message 日志消息
     */
    public static void logAndUpload(String message) {
        // 记录调用者信息和消息
        String callerInfo = getCallerInfo();
        String logMessage = callerInfo + message;

        // 记录日志并立即上传
        LoganHelper.getInstance().logHttp("『LOGAN』", callerInfo + message);
        // With a null listener the upload result is only logged, and publishTodayLog leaves the
        // upLoadLogan flag set until an upload succeeds.
        LoganHelper.getInstance().publishTodayLog(null);
    }

    /**
     * Short aliases: d, log, logWithTag, debug and c write custom entries; i and info write HTTP
     * entries; g writes Netty entries; error writes exception entries.
     */
    public static void d(String message) {
        LoganHelper.getInstance().logCustom("『LOGAN』", getCallerInfo() + message);
    }

    public static void i(String message) {
        LoganHelper.getInstance().logHttp("『LOGAN』", getCallerInfo() + message);
    }

    public static void g(String message) {
        LoganHelper.getInstance().logNetty("『LOGAN』", getCallerInfo() + message);
    }

    public static void c(String tag, String message) {
        LoganHelper.getInstance().logCustom(tag, getCallerInfo() + message);
    }

    public static void log(String message) {
        LoganHelper.getInstance().logCustom("『LOGAN』", getCallerInfo() + message);
    }

    public static void logWithTag(String tag, String message) {
        LoganHelper.getInstance().logCustom(tag, getCallerInfo() + message);
    }

    public static void info(String message) {
        LoganHelper.getInstance().logHttp("『LOGAN』", getCallerInfo() + message);
    }

    public static void info(String tag, String message) {
        LoganHelper.getInstance().logHttp(tag, getCallerInfo() + message);
    }

    public static void debug(String tag, String message) {
        LoganHelper.getInstance().logCustom(tag, getCallerInfo() + message);
    }

    public static void error(String message) {
        // Each error call goes through logException, which flushes Logan after writing, so every
        // message costs a disk write.
        LoganHelper.getInstance().logException("『LOGAN』", getCallerInfo() + message);
    }

    public static void error(String tag, String message) {
        LoganHelper.getInstance().logException(tag, getCallerInfo() + message);
    }
}
