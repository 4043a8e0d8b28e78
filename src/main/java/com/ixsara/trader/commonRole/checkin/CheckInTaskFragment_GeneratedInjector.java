/*
 * Hilt entry point in FragmentComponent that the fragment component uses to inject members into a
 * CheckInTaskFragment.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CheckInTaskFragment.class)
@GeneratedEntryPoint
public interface CheckInTaskFragment_GeneratedInjector   {
  void injectCheckInTaskFragment(CheckInTaskFragment CheckInTaskFragment);
}
