/*
 * Hilt entry point installed in ActivityComponent, used to perform member injection on a
 * CoinsOutActivity.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CoinsOutActivity.class)
@GeneratedEntryPoint
public interface CoinsOutActivity_GeneratedInjector   {
  void injectCoinsOutActivity(CoinsOutActivity CoinsOutActivity);
}
