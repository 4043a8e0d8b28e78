package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

@InstallIn(ActivityComponent.class)
@a_2(
    topLevelClass = PaidSuccessActivity.class
)
@b_2
public interface PaidSuccessActivity_GeneratedInjector {
  void injectPaidSuccessActivity(PaidSuccessActivity paidSuccessActivity);
}
