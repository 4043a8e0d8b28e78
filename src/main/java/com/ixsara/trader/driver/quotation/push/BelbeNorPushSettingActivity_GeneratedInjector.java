package com.ixsara.trader.driver.quotation.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
/**
 * Hilt_BelbeNorPushSettingActivity casts its component to this type before calling the method
 * below.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BelbeNorPushSettingActivity.class
)
@GeneratedEntryPoint
public interface BelbeNorPushSettingActivity_GeneratedInjector {
  void injectBelbeNorPushSettingActivity(BelbeNorPushSettingActivity belbeNorPushSettingActivity);
}
