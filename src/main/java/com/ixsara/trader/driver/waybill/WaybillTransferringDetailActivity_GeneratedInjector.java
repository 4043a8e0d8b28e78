/*
 * Entry point, installed in the activity component, whose single method injects the fields of a
 * WaybillTransferringDetailActivity when its component is cast to this interface.
 */
package com.ixsara.trader.driver.waybill;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaybillTransferringDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaybillTransferringDetailActivity_GeneratedInjector {
  void injectWaybillTransferringDetailActivity(
      WaybillTransferringDetailActivity waybillTransferringDetailActivity);
}
