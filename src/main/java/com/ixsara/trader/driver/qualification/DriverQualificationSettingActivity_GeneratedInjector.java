/*
 * Entry point installed in the activity component. Hilt_DriverQualificationSettingActivity casts
 * its component to this type and calls the method to inject a DriverQualificationSettingActivity's
 * fields.
 */
package com.ixsara.trader.driver.qualification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriverQualificationSettingActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DriverQualificationSettingActivity_GeneratedInjector {
  void injectDriverQualificationSettingActivity(
      DriverQualificationSettingActivity unusedInstance);
}
