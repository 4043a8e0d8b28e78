/*
 * Entry point in the activity component through which Hilt_HistoryWaybillActivity injects
 * HistoryWaybillActivity.
 */
package com.ixsara.trader.driver.waybill;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HistoryWaybillActivity.class)
@GeneratedEntryPoint
public interface HistoryWaybillActivity_GeneratedInjector {
  /**
   * Called from the base class's inject(), guarded there so it runs once per activity instance.
   */
  void injectHistoryWaybillActivity(HistoryWaybillActivity historyWaybillActivity);
}
