/*
 * Declares the entry point, installed in the ActivityComponent, that
 * Hilt_ClientQualificationInfoActivity casts its component to so that it can ask it to inject a
 * ClientQualificationInfoActivity.
 */
package com.ixsara.trader.client.qualification;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ClientQualificationInfoActivity.class)
@GeneratedEntryPoint
public interface ClientQualificationInfoActivity_GeneratedInjector {
  void injectClientQualificationInfoActivity(
      ClientQualificationInfoActivity clientQualificationInfoActivity);
}
