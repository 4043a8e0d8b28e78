/*
 * Declares the Hilt entry point, in the activity component, that Hilt_HistoryWaybillActivity casts
 * its component to in order to inject a HistoryWaybillActivity.
 */
package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HistoryWaybillActivity.class)
@GeneratedEntryPoint
public interface HistoryWaybillActivity_GeneratedInjector {
    void injectHistoryWaybillActivity(HistoryWaybillActivity historyWaybillActivity);
}
