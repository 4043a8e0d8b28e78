package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component implements this to inject PasswordLoginFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = PasswordLoginFragment.class
)
@j3.b_2
public interface PasswordLoginFragment_GeneratedInjector {
  void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment);
}
