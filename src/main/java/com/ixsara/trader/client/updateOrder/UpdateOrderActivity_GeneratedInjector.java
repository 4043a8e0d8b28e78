/*
 * Declares the entry point installed in the activity component; Hilt_UpdateOrderActivity casts its
 * component to this type and calls the one method to inject its members.
 */
package com.ixsara.trader.client.updateOrder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateOrderActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface UpdateOrderActivity_GeneratedInjector {
  void injectUpdateOrderActivity(UpdateOrderActivity updateOrderActivity);
}
