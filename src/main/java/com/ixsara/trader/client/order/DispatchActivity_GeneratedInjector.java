/*
 * Entry point installed in the activity component that injects the members of a DispatchActivity.
 * Hilt_DispatchActivity casts its component to this interface and calls it once.
 */
package com.ixsara.trader.client.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DispatchActivity.class)
@GeneratedEntryPoint
public interface DispatchActivity_GeneratedInjector {
  void injectDispatchActivity(DispatchActivity dispatchActivity);
}
