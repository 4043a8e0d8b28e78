/*
 * Hilt entry point, installed in the fragment component, that declares how a
 * CheckInConsumedFragment receives its injections when attached to its Hilt-enabled activity.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInConsumedFragment.class
)
@InstallIn(
    value = FragmentComponent.class
)
@GeneratedEntryPoint
public interface CheckInConsumedFragment_GeneratedInjector {
  void injectCheckInConsumedFragment(CheckInConsumedFragment checkInConsumedFragment);
}
