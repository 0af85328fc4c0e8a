package com.renvalio.ordersapi;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated public static final String APPLICATION_ID = "com.renvalio.ordersapi";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.ordersapi";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";

  public static final String FLAVOR = "renvalio";
}
