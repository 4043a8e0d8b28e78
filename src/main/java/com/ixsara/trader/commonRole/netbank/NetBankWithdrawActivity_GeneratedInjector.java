/*
 * Declares the entry point through which the activity component injects NetBankWithdrawActivity,
 * filling its @Inject field userManager.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NetBankWithdrawActivity.class
)
@GeneratedEntryPoint
public interface NetBankWithdrawActivity_GeneratedInjector {
  /**
   * Receives the activity whose injected fields are to be set.
   */
  void injectNetBankWithdrawActivity(NetBankWithdrawActivity netBankWithdrawActivity);
}
