/*
 * Entry point that Hilt installs in ActivityComponent. Hilt_NetBankStatementActivity casts its
 * activity component to this type and calls injectNetBankStatementActivity once to fill the
 * activity's injected members.
 */
package com.ixsara.trader.commonRole.bankStatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NetBankStatementActivity.class)
@GeneratedEntryPoint
public interface NetBankStatementActivity_GeneratedInjector {

  void injectNetBankStatementActivity(NetBankStatementActivity activity);
}
