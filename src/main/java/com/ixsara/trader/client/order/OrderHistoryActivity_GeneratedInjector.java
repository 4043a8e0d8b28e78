/*
 * Entry point installed in the activity component that injects the members of an
 * OrderHistoryActivity. Hilt_OrderHistoryActivity casts its component to this interface and calls
 * it once.
 */
package com.ixsara.trader.client.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OrderHistoryActivity.class)
@GeneratedEntryPoint
public interface OrderHistoryActivity_GeneratedInjector {
  void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity);
}
