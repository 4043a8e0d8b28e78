/*
 * Entry point in the activity component through which Hilt_WaybillElectronicStubActivity injects
 * WaybillElectronicStubActivity.
 */
package com.ixsara.trader.driver.waybill;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WaybillElectronicStubActivity.class)
@GeneratedEntryPoint
public interface WaybillElectronicStubActivity_GeneratedInjector {
  /**
   * Its argument is the activity itself, obtained by casting the base instance to the concrete
   * type.
   */
  void injectWaybillElectronicStubActivity(WaybillElectronicStubActivity waybillElectronicStubActivity);
}
