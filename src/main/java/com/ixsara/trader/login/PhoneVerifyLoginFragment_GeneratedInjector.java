package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component implements this to inject PhoneVerifyLoginFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = PhoneVerifyLoginFragment.class
)
@j3.b_2
public interface PhoneVerifyLoginFragment_GeneratedInjector {
  void injectPhoneVerifyLoginFragment(PhoneVerifyLoginFragment phoneVerifyLoginFragment);
}
