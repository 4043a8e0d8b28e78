/*
 * Declares the entry point, installed in the ActivityComponent, that
 * Hilt_ClientQualificationManageActivity casts its component to so that it can inject a
 * ClientQualificationManageActivity.
 */
package com.ixsara.trader.client.qualification;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ClientQualificationManageActivity.class)
@GeneratedEntryPoint
public interface ClientQualificationManageActivity_GeneratedInjector {
  void injectClientQualificationManageActivity(
      ClientQualificationManageActivity clientQualificationManageActivity);
}
