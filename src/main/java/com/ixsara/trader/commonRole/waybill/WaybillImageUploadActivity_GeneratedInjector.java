/*
 * Entry point installed in the activity component; Hilt_WaybillImageUploadActivity.injectActivity
 * casts the component to it and calls injectWaybillImageUploadActivity to fill the activity's
 * fields.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WaybillImageUploadActivity.class
)
@GeneratedEntryPoint
public interface WaybillImageUploadActivity_GeneratedInjector {
  void injectWaybillImageUploadActivity(WaybillImageUploadActivity waybillImageUploadActivity);
}
