/*
 * Hilt entry point in the fragment component for injecting a PhoneCodeLoginFragment's annotated
 * members.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PhoneCodeLoginFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PhoneCodeLoginFragment_GeneratedInjector {
  void injectPhoneCodeLoginFragment(PhoneCodeLoginFragment phoneCodeLoginFragment);
}
