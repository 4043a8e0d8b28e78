/*
 * Declares the entry point through which the activity-level Hilt component fills the injectable
 * fields of a DriverCarTrackActivity; Hilt_DriverCarTrackActivity casts its component to this
 * type.
 */
package com.ixsara.trader.client.carTrack;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DriverCarTrackActivity.class)
public interface DriverCarTrackActivity_GeneratedInjector {
  void injectDriverCarTrackActivity(DriverCarTrackActivity driverCarTrackActivity);
}
