package com.blankj.utilcode.util;

/**
 * The app's log front: tagged logging through {@link LogUtils}, with a debug switch that lets
 * verbose and debug lines reach the console (and its listener) only in debug mode.
 */
public final class LogUtil {

    private static final Config CONFIG = new Config();

    private LogUtil() {}

    public static Config getConfig() {
        return CONFIG;
    }

    public static void dTag(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }

    public static void aTag(String tag, Object... contents) {
        LogUtils.aTag(tag, contents);
    }

    public static final class Config {

        private Config() {}

        /** Debug: every level to the console; otherwise INFO and above. */
        public Config setDebug(boolean debug) {
            LogUtils.getConfig().setConsoleFilter(debug ? LogUtils.V : LogUtils.I);
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            LogUtils.getConfig().setBorderSwitch(borderSwitch);
            return this;
        }

        public Config setOnConsoleOutputListener(LogUtils.OnConsoleOutputListener listener) {
            LogUtils.getConfig().setOnConsoleOutputListener(listener);
            return this;
        }
    }
}
