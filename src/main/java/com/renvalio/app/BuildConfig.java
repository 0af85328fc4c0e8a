package com.renvalio.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvalio.app.no";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appNoRenvalio";
  public static final int VERSION_CODE = 82953;
  public static final String VERSION_NAME = "7.9.0.82953";
  public static final String FLAVOR_country = "appNo";
  public static final String FLAVOR_brand = "renvalio";
  public static final String COUNTRY_CODE = "NO";
  public static final String CONTENT_AUTHORITY = "com.renvalio.app.data.renvalio.no";
  public static final String DEFAULT_ENVIRONMENT = "LIVE";
}
