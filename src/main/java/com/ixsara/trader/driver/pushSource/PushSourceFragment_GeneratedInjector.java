/*
 * Entry point in the fragment component that Hilt_PushSourceFragment casts its component to,
 * calling it once to inject PushSourceFragment's fields.
 */
package com.ixsara.trader.driver.pushSource;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PushSourceFragment.class
)
@GeneratedEntryPoint
public interface PushSourceFragment_GeneratedInjector {
  void injectPushSourceFragment(PushSourceFragment pushSourceFragment);
}
