/*
 * Hilt entry point in the fragment component; implementing it lets the component fill a
 * NavigationPageFragment's injected fields.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NavigationPageFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NavigationPageFragment_GeneratedInjector {
  void injectNavigationPageFragment(NavigationPageFragment navigationPageFragment);
}
