/*
 * Hilt entry point installed in the activity component, through which AccountSecurityActivity
 * receives its injected members.
 */
package com.ixsara.trader.commonRole.setting;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.EntryPoint;

@OriginatingElement(
    topLevelClass = AccountSecurityActivity.class
)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSecurityActivity_GeneratedInjector {
  /**
   * Called with the activity instance to be injected.
   */
  void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity);
}
