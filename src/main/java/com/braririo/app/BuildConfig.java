package com.braririo.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braririo.budapest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "budapestProdGoogle";
  public static final int VERSION_CODE = 1241;
  public static final String VERSION_NAME = "5.3.1-build.1241";
  public static final String URL_CDN = "https://cdn2.example/";
  public static final String USER_AGENT = "example-android-app/5.3.1-build.1241/com.braririo.budapest";
  public static final String FLAVOR_city = "budapest";
  public static final String FLAVOR_mobileServices = "google";
  public static final String FLAVOR_environment = "prod";
}
