package com.ixsara.trader.driver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import j3.b_2;

@OriginatingElement(
    topLevelClass = DriverMainActivity.class
)
@InstallIn(ActivityComponent.class)
@b_2
public interface DriverMainActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this to fill DriverMainActivity's injected fields.
   */
  void injectDriverMainActivity(DriverMainActivity driverMainActivity);
}
