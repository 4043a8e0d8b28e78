/*
 * Hilt entry point in the activity component; the component implements this method to fill a
 * LoginActivity's injected members.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
