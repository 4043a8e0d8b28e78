/*
 * Hilt entry point in the fragment component for filling a PhoneVerifyLoginFragment's injected
 * fields.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PhoneVerifyLoginFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PhoneVerifyLoginFragment_GeneratedInjector {
  /**
   * Hilt_PhoneVerifyLoginFragment.inject casts its component to this interface and calls this
   * method once per fragment.
   */
  void injectPhoneVerifyLoginFragment(PhoneVerifyLoginFragment phoneVerifyLoginFragment);
}
