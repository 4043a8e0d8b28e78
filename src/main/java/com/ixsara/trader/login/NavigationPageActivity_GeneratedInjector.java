package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Activity component implements this to inject NavigationPageActivity's fields.
 */
@InstallIn(ActivityComponent.class)
@i3.a_2(
    topLevelClass = NavigationPageActivity.class
)
@j3.b_2
public interface NavigationPageActivity_GeneratedInjector {
  void injectNavigationPageActivity(NavigationPageActivity navigationPageActivity);
}
