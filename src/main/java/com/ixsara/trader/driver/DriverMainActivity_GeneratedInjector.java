/*
 * Declares the activity-component entry point that Hilt_DriverMainActivity.inject casts its
 * component to in order to inject the activity's fields.
 */
package com.ixsara.trader.driver;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;
@OriginatingElement(
    topLevelClass = DriverMainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DriverMainActivity_GeneratedInjector {
  void injectDriverMainActivity(DriverMainActivity driverMainActivity);
}
