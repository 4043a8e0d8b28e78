/*
 * Exposes the app's build identity (application id, flavor and build type names, version code 15
 * and version name) as static constants, along with string keys for outside services, in a final
 * class with no methods.
 */
package com.ixsara.trader;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.ixsara.ycp";
  public static final String BUILD_TYPE_NAME = "appsiji_buildtype";
  public static final String FLAVOR_NAME = "appsiji";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.0.220319.01";
  public static final String LIBRARY_PACKAGE_NAME = "com.ixsara.ycp";
  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
  public static final String ANALYTICS_APP_KEY = "YOUR_ANALYTICS_APP_KEY";
  public static final String ENCRYPTED_CONFIG = "YOUR_ENCRYPTED_CONFIG";
  public static final String PUSH_APP_SECRET = "YOUR_PUSH_APP_SECRET";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String THIRD_PARTY_SECRET = "YOUR_THIRD_PARTY_SECRET";
  /**
   * Set through a parseBoolean call rather than a literal, so this is not a constant expression
   * and readers fetch the field's value at run time.
   */
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
