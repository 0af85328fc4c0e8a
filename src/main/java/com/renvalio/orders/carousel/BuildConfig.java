package com.renvalio.orders.carousel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.orders.carousel";
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.renvalio.orders.carousel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renvalio";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
