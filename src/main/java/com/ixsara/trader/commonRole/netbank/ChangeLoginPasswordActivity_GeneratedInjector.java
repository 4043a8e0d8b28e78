package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Hilt entry point for injecting ChangeLoginPasswordActivity. It is called once, from
 * Hilt_ChangeLoginPasswordActivity.injectMembers.
 */
@InstallIn(ActivityComponent.class)
@a_2(
    topLevelClass = ChangeLoginPasswordActivity.class
)
@b_2
public interface ChangeLoginPasswordActivity_GeneratedInjector {
  void injectChangeLoginPasswordActivity(ChangeLoginPasswordActivity changeLoginPasswordActivity);
}
