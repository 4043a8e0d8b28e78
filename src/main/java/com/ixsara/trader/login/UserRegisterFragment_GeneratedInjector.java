/*
 * Hilt entry point in the fragment component; Hilt_UserRegisterFragment casts its component to
 * this type when injecting.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserRegisterFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UserRegisterFragment_GeneratedInjector {
  void injectUserRegisterFragment(UserRegisterFragment userRegisterFragment);
}
