package com.renvalio.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renvalio";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  // Field from default config.
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.home";
  // Field from default config.
  @Deprecated
  public static final String APPLICATION_ID = "com.renvalio.home";
}
