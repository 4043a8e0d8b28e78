/*
 * Declares the hook that Hilt's activity component implements to inject ChooseAddressActivity.
 * Hilt_ChooseAddressActivity calls it through a cast of its component.
 */
package com.ixsara.trader.client.createOrder.map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseAddressActivity_GeneratedInjector {
  void injectChooseAddressActivity(ChooseAddressActivity chooseAddressActivity);
}
