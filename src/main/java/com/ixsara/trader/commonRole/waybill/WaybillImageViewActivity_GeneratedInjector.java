package com.ixsara.trader.commonRole.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt makes the activity component implement this interface, so the component can fill
 * WaybillImageViewActivity's fields.
 */
@InstallIn(ActivityComponent.class)
@i3.a_2(topLevelClass = WaybillImageViewActivity.class)
@j3.b_2
public interface WaybillImageViewActivity_GeneratedInjector {
  void injectWaybillImageViewActivity(WaybillImageViewActivity waybillImageViewActivity);
}
