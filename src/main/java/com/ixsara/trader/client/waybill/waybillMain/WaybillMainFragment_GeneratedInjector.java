/*
 * Declares the entry point, installed in Hilt's FragmentComponent.
 * Hilt_WaybillMainFragment.inject() casts its component to this type to inject a
 * WaybillMainFragment.
 */
package com.ixsara.trader.client.waybill.waybillMain;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WaybillMainFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface WaybillMainFragment_GeneratedInjector {
  void injectWaybillMainFragment(WaybillMainFragment waybillMainFragment);
}
