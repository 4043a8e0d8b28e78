/*
 * Declares the method that Hilt's activity component implements to fill a
 * ChooseGoodsNameActivity's injected members. Hilt_ChooseGoodsNameActivity casts its component to
 * this type and calls the method once.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseGoodsNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseGoodsNameActivity_GeneratedInjector {
  void injectChooseGoodsNameActivity(ChooseGoodsNameActivity chooseGoodsNameActivity);
}
