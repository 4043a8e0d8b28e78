/*
 * Declares the entry point through which the activity component injects NetBankMoneyOutActivity;
 * Hilt_NetBankMoneyOutActivity casts its component to this interface.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NetBankMoneyOutActivity.class
)
@GeneratedEntryPoint
public interface NetBankMoneyOutActivity_GeneratedInjector {
  /**
   * Called once per activity, from injectMembers.
   */
  void injectNetBankMoneyOutActivity(NetBankMoneyOutActivity netBankMoneyOutActivity);
}
