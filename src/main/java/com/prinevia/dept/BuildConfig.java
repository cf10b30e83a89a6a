package com.prinevia.dept;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.prinevia.dept";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "vivo";

  public static final int VERSION_CODE = 43;

  public static final String VERSION_NAME = "6.3";

  public static final String API_BASE_URL = "https://app.example";

  public static final String APP_PLATFORM = "5";

  public static final String APP_QYWXID = "2";
}
