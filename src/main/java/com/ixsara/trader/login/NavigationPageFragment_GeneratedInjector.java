package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component implements this to inject NavigationPageFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = NavigationPageFragment.class
)
@j3.b_2
public interface NavigationPageFragment_GeneratedInjector {
  void injectNavigationPageFragment(NavigationPageFragment navigationPageFragment);
}
