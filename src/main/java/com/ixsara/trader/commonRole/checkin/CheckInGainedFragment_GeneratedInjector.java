/*
 * Hilt entry point in FragmentComponent through which the fragment component performs member
 * injection into a CheckInGainedFragment instance.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CheckInGainedFragment.class)
@GeneratedEntryPoint
public interface CheckInGainedFragment_GeneratedInjector   {
  void injectCheckInGainedFragment(CheckInGainedFragment CheckInGainedFragment);
}
