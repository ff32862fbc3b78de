package com.dalletor.base;

public final class BuildConfig {
    public static final Boolean TRUE_VALUE = Boolean.parseBoolean("true");
    public static final Boolean FALSE_VALUE = Boolean.parseBoolean("false");
    public static final Boolean DEBUG = TRUE_VALUE;
    public static final Boolean RELEASE = FALSE_VALUE;
    public static final Boolean ENABLED = DEBUG;
    public static final Boolean CRASH_COLLECT_ENABLED = TRUE_VALUE;
    public static final Boolean RECORD_ENABLED = FALSE_VALUE;
    public static final Boolean IS_GOOGLE_PLAY = FALSE_VALUE;
}
