/*
 * Declares the entry point installed in the activity component; Hilt_UpdateWaybillActivity casts
 * its component to this type and calls the one method to inject the activity's members.
 */
package com.ixsara.trader.client.updateWaybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateWaybillActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UpdateWaybillActivity_GeneratedInjector {
  void injectUpdateWaybillActivity(UpdateWaybillActivity updateWaybillActivity);
}
