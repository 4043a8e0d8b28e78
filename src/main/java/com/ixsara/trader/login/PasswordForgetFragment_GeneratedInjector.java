/*
 * Hilt entry point in the fragment component, used to inject a PasswordForgetFragment's annotated
 * fields.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PasswordForgetFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PasswordForgetFragment_GeneratedInjector {
  void injectPasswordForgetFragment(PasswordForgetFragment passwordForgetFragment);
}
