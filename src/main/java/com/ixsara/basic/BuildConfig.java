package com.ixsara.basic;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.ixsara.basic";
  public static final String BUILD_TYPE = "debug";
}
