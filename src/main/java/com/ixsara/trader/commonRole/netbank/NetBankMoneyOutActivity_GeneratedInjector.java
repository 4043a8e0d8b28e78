package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Hilt entry point for injecting NetBankMoneyOutActivity. It is called once, from
 * Hilt_NetBankMoneyOutActivity.injectMembers.
 */
@InstallIn(ActivityComponent.class)
@a_2(
    topLevelClass = NetBankMoneyOutActivity.class
)
@b_2
public interface NetBankMoneyOutActivity_GeneratedInjector {
  void injectNetBankMoneyOutActivity(NetBankMoneyOutActivity netBankMoneyOutActivity);
}
