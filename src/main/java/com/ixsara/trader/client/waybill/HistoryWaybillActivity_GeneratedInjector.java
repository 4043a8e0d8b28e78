package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Installed in the activity component, which implements this method to inject
 * HistoryWaybillActivity.
 */
@InstallIn(ActivityComponent.class)
@a_2(topLevelClass = HistoryWaybillActivity.class)
@b_2
public interface HistoryWaybillActivity_GeneratedInjector {
    void injectHistoryWaybillActivity(HistoryWaybillActivity historyWaybillActivity);
}
