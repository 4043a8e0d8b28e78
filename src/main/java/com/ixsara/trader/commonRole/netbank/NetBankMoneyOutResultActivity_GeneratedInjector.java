/*
 * Declares the entry point through which the activity component injects
 * NetBankMoneyOutResultActivity, filling its @Inject field userManager.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NetBankMoneyOutResultActivity.class
)
@GeneratedEntryPoint
public interface NetBankMoneyOutResultActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose injected fields are to be set.
   */
  void injectNetBankMoneyOutResultActivity(NetBankMoneyOutResultActivity netBankMoneyOutResultActivity);
}
