/*
 * Declares the Hilt entry point, in the activity component, that Hilt_WaybillClosingActivity casts
 * its component to in order to inject a WaybillClosingActivity.
 */
package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaybillClosingActivity.class)
@GeneratedEntryPoint
public interface WaybillClosingActivity_GeneratedInjector {
    void injectWaybillClosingActivity(WaybillClosingActivity waybillClosingActivity);
}
