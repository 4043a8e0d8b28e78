/*
 * Declares the activity-component Hilt entry point that Hilt_WaybillClosedActivity casts its
 * component to when injecting a WaybillClosedActivity.
 */
package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaybillClosedActivity.class)
@GeneratedEntryPoint
public interface WaybillClosedActivity_GeneratedInjector {
    void injectWaybillClosedActivity(WaybillClosedActivity waybillClosedActivity);
}
