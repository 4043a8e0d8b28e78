/*
 * Declares the entry point through which the activity component injects a
 * WaybillPriceMakeUpActivity; the base activity casts its component to this interface and calls
 * the single method.
 */
package com.ixsara.trader.driver.waybill;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaybillPriceMakeUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaybillPriceMakeUpActivity_GeneratedInjector {
  void injectWaybillPriceMakeUpActivity(WaybillPriceMakeUpActivity waybillPriceMakeUpActivity);
}
