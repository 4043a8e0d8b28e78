/*
 * Declares the activity-component Hilt entry point that Hilt_WaybillWaitingBalanceActivity casts
 * its component to in order to inject a WaybillWaitingBalanceActivity.
 */
package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaybillWaitingBalanceActivity.class)
@GeneratedEntryPoint
public interface WaybillWaitingBalanceActivity_GeneratedInjector {
    void injectWaybillWaitingBalanceActivity(WaybillWaitingBalanceActivity waybillWaitingBalanceActivity);
}
