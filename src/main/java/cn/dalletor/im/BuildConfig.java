package cn.dalletor.im;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.dalletor.im";
  public static final String BUILD_TYPE = "release";
  // Server setup by enterprise code or direct address, kept across starts (SplashActivity).
  public static final boolean OPEN_SSO = true;
}
