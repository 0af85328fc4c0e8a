package com.renvalio.error;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @java.lang.Deprecated
  public static final java.lang.String APPLICATION_ID = "com.renvalio.error";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final java.lang.String LIBRARY_PACKAGE_NAME = "com.renvalio.error";
  public static final java.lang.String BUILD_TYPE = "release";
  public static final java.lang.String FLAVOR = "renvalio";
  public static final int VERSION_CODE = -1;
  public static final java.lang.String VERSION_NAME = "";
}
