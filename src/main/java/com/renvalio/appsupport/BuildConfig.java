package com.renvalio.appsupport;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.renvalio.appsupport";
  public static final String BUILD_DATE = "17-10-2019";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "renvalio";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.appsupport";
}
