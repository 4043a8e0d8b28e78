package com.ixsara.trader.driver.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Installed in the activity component, so Hilt generates code that injects DriverNoticeActivity
 * through this method.
 */
@InstallIn(ActivityComponent.class)
@i3.a_2(
    topLevelClass = DriverNoticeActivity.class
)
@j3.b_2
public interface DriverNoticeActivity_GeneratedInjector {
  void injectDriverNoticeActivity(DriverNoticeActivity driverNoticeActivity);
}
