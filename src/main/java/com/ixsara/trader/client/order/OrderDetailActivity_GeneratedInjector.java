package com.ixsara.trader.client.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Injection entry point for OrderDetailActivity, installed in the activity component.
 */
@InstallIn(ActivityComponent.class)
@a_2(topLevelClass = OrderDetailActivity.class)
@b_2
public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
