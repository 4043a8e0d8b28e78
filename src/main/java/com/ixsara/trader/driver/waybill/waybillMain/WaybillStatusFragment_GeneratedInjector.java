/*
 * Entry point on the fragment component: Hilt_WaybillStatusFragment casts its component to this
 * interface to inject WaybillStatusFragment's fields.
 */
package com.ixsara.trader.driver.waybill.waybillMain;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaybillStatusFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WaybillStatusFragment_GeneratedInjector {
  void injectWaybillStatusFragment(WaybillStatusFragment waybillStatusFragment);
}
