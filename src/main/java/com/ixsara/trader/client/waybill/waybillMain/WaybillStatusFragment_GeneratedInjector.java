/*
 * Declares the entry point, installed in Hilt's FragmentComponent.
 * Hilt_WaybillStatusFragment.inject() casts its component to this type to inject a
 * WaybillStatusFragment.
 */
package com.ixsara.trader.client.waybill.waybillMain;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WaybillStatusFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(
    value = FragmentComponent.class
)
public interface WaybillStatusFragment_GeneratedInjector {
  void injectWaybillStatusFragment(WaybillStatusFragment waybillStatusFragment);
}
