/*
 * Declares the Hilt entry point in the activity component whose single method injects the fields
 * of a WaybillImageViewActivity.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WaybillImageViewActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WaybillImageViewActivity_GeneratedInjector {
  void injectWaybillImageViewActivity(WaybillImageViewActivity waybillImageViewActivity);
}
