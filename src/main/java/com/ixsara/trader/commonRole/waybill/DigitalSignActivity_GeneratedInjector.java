/*
 * Entry point installed in the activity component, through which Hilt performs field injection
 * into DigitalSignActivity with one injectDigitalSignActivity call.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DigitalSignActivity.class
)
@GeneratedEntryPoint
public interface DigitalSignActivity_GeneratedInjector {
  void injectDigitalSignActivity(DigitalSignActivity digitalSignActivity);
}
