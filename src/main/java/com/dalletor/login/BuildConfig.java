package com.dalletor.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final Boolean ALWAYS_TRUE = true;

  public static final Boolean ALWAYS_FALSE = false;

  public static final Boolean TRUE_ALIAS = ALWAYS_TRUE;

  public static final Boolean FALSE_ALIAS = ALWAYS_FALSE;

  public static final Boolean TRUE_ALIAS_NESTED = TRUE_ALIAS;

  public static final Boolean SHOW_SERVER_CHANGE = ALWAYS_TRUE;

}
