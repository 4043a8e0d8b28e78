package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Hilt entry point for injecting NetBankMoneyOutResultActivity, called once per activity instance.
 */
@InstallIn(ActivityComponent.class)
@a_2(
    topLevelClass = NetBankMoneyOutResultActivity.class
)
@b_2
public interface NetBankMoneyOutResultActivity_GeneratedInjector {
  void injectNetBankMoneyOutResultActivity(NetBankMoneyOutResultActivity netBankMoneyOutResultActivity);
}
