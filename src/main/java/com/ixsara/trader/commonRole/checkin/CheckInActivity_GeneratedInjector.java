/*
 * Hilt entry point, installed in the activity component, that declares how a CheckInActivity
 * receives its injected fields, such as userManager.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInActivity.class
)
@InstallIn(
    value = ActivityComponent.class
)
@GeneratedEntryPoint
public interface CheckInActivity_GeneratedInjector {
  void injectCheckInActivity(CheckInActivity checkInActivity);
}
