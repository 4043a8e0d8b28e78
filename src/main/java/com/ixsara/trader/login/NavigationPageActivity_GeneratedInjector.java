/*
 * Hilt entry point in the activity component, whose implementation injects a
 * NavigationPageActivity's annotated members.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NavigationPageActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NavigationPageActivity_GeneratedInjector {
  void injectNavigationPageActivity(NavigationPageActivity navigationPageActivity);
}
