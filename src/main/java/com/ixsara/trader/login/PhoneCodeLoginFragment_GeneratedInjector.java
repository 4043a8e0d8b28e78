package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Fragment component implements this to inject PhoneCodeLoginFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = PhoneCodeLoginFragment.class
)
@j3.b_2
public interface PhoneCodeLoginFragment_GeneratedInjector {
  void injectPhoneCodeLoginFragment(PhoneCodeLoginFragment phoneCodeLoginFragment);
}
