/*
 * Declares the entry point through which the activity component injects
 * ChangeLoginPasswordActivity; Hilt_ChangeLoginPasswordActivity casts its component to this
 * interface.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChangeLoginPasswordActivity.class
)
@GeneratedEntryPoint
public interface ChangeLoginPasswordActivity_GeneratedInjector {
  /**
   * Invoked at most once per activity, guarded by the injected flag.
   */
  void injectChangeLoginPasswordActivity(ChangeLoginPasswordActivity changeLoginPasswordActivity);
}
