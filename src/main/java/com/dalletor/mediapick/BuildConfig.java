package com.dalletor.mediapick;

public final class BuildConfig {
    public static final Boolean TRUE_FLAG = true;
    public static final Boolean FALSE_FLAG = false;
    public static final Boolean TRUE_FLAG_ALIAS = TRUE_FLAG;

    public static final Boolean FALSE_FLAG_ALIAS = FALSE_FLAG;

    public static final Boolean TRUE_FLAG_ALIAS_2 = TRUE_FLAG_ALIAS;
}
