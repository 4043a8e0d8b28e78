/*
 * Entry-point interface installed in the activity component; casting that component to it and
 * calling its single method fills DriverNoticeActivity's injected members.
 */
package com.ixsara.trader.driver.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DriverNoticeActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DriverNoticeActivity_GeneratedInjector {
  void injectDriverNoticeActivity(DriverNoticeActivity driverNoticeActivity);
}
