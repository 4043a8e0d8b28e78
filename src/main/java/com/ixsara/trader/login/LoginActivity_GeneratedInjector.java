package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Activity component implements this to inject LoginActivity's fields.
 */
@InstallIn(ActivityComponent.class)
@i3.a_2(
    topLevelClass = LoginActivity.class
)
@j3.b_2
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
