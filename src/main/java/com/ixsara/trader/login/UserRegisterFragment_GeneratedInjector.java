package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component implements this to inject UserRegisterFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = UserRegisterFragment.class
)
@j3.b_2
public interface UserRegisterFragment_GeneratedInjector {
  void injectUserRegisterFragment(UserRegisterFragment userRegisterFragment);
}
