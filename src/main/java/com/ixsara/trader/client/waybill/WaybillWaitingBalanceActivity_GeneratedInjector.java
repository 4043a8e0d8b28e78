package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Installed in the activity component, so that component can supply fields to
 * WaybillWaitingBalanceActivity.
 */
@InstallIn(ActivityComponent.class)
@a_2(topLevelClass = WaybillWaitingBalanceActivity.class)
@b_2
public interface WaybillWaitingBalanceActivity_GeneratedInjector {
    void injectWaybillWaitingBalanceActivity(WaybillWaitingBalanceActivity waybillWaitingBalanceActivity);
}
