/*
 * Entry point installed in the activity component. Hilt_DriverQualificationInfoActivity casts its
 * component to this type and calls the method to inject a DriverQualificationInfoActivity.
 */
package com.ixsara.trader.driver.qualification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriverQualificationInfoActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DriverQualificationInfoActivity_GeneratedInjector {
  void injectDriverQualificationInfoActivity(DriverQualificationInfoActivity unusedInstance);
}
