package com.ixsara.trader.commonRole.bankStatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * The activity component implements this interface, which lets injectMembers cast
 * generatedComponent() to it.
 */
@InstallIn(ActivityComponent.class)
@a_2(topLevelClass = BankStatementActivity.class)
@b_2
public interface BankStatementActivity_GeneratedInjector {

  void injectBankStatementActivity(BankStatementActivity activity);
}
