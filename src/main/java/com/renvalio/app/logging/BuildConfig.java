package com.renvalio.app.logging;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.renvalio.app.logging";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean DISABLE_CRASHLYTICS = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvalio.app.logging";
}
