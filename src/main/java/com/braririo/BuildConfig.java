package com.braririo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braririo.budapest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "budapestProdGoogle";
  public static final int VERSION_CODE = 665;
  public static final String VERSION_NAME = "4.2.7-build.665";
  // Field from the product flavor: city
  public static final String FLAVOR_city = "budapest";
  // Field from the product flavor: environment
  public static final String FLAVOR_environment = "prod";
  // Field from the product flavor: mobileServices
  public static final String FLAVOR_mobileServices = "google";
  public static final String URL_CDN = "https://cdn.tours.example/";
  public static final String USER_AGENT = "braririo-android-app/4.2.7-build.665/com.braririo.budapest";
}
