package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Installed in the activity component, which implements this method to inject
 * WaybillClosingActivity.
 */
@InstallIn(ActivityComponent.class)
@a_2(topLevelClass = WaybillClosingActivity.class)
@b_2
public interface WaybillClosingActivity_GeneratedInjector {
    void injectWaybillClosingActivity(WaybillClosingActivity waybillClosingActivity);
}
