/*
 * Declares the entry point through which the activity-level Hilt component fills the injectable
 * fields of a ClientMainActivity; Hilt_ClientMainActivity casts its component to this type.
 */
package com.ixsara.trader.client;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ClientMainActivity.class)
public interface ClientMainActivity_GeneratedInjector {
  void injectClientMainActivity(ClientMainActivity clientMainActivity);
}
