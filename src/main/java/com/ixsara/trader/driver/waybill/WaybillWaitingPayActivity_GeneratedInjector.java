/*
 * Entry point in the activity component whose single method injects a WaybillWaitingPayActivity's
 * fields.
 */
package com.ixsara.trader.driver.waybill;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaybillWaitingPayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaybillWaitingPayActivity_GeneratedInjector {
  void injectWaybillWaitingPayActivity(WaybillWaitingPayActivity waybillWaitingPayActivity);
}
