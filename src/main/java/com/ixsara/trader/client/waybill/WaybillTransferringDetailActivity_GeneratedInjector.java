package com.ixsara.trader.client.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Installed in the activity component, so that component can supply fields to
 * WaybillTransferringDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@a_2(topLevelClass = WaybillTransferringDetailActivity.class)
@b_2
public interface WaybillTransferringDetailActivity_GeneratedInjector {
    void injectWaybillTransferringDetailActivity(WaybillTransferringDetailActivity waybillTransferringDetailActivity);
}
