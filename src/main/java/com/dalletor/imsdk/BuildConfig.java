package com.dalletor.imsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Boolean ENABLED = true;
  public static final Boolean DISABLED = false;

  public static final Boolean LOG_ENABLED = ENABLED;
  public static final Boolean LOG_DISABLED = DISABLED;

  public static final Boolean TRACE_ENABLED = LOG_ENABLED;
}
