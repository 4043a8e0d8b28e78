package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component implements this to inject PasswordForgetFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = PasswordForgetFragment.class
)
@j3.b_2
public interface PasswordForgetFragment_GeneratedInjector {
  void injectPasswordForgetFragment(PasswordForgetFragment passwordForgetFragment);
}
