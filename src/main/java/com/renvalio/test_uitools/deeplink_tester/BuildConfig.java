package com.renvalio.test_uitools.deeplink_tester;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.test_uitools.deeplink_tester";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.renvalio.test_uitools.deeplink_tester";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renvalio";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
