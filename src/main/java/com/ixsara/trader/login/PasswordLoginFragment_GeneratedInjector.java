/*
 * Hilt entry point in the fragment component, used to inject a PasswordLoginFragment's annotated
 * members.
 */
package com.ixsara.trader.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PasswordLoginFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PasswordLoginFragment_GeneratedInjector {
  void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment);
}
