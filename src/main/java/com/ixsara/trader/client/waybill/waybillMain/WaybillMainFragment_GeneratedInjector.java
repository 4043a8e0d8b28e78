package com.ixsara.trader.client.waybill.waybillMain;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.e_2;

@i3.a_2(
    topLevelClass = WaybillMainFragment.class
)
@j3.b_2
@e_2(
    value = FragmentComponent.class
)
public interface WaybillMainFragment_GeneratedInjector {
  /**
   * Hilt_WaybillMainFragment casts its component to this type and calls it once per fragment.
   */
  void injectWaybillMainFragment(WaybillMainFragment waybillMainFragment);
}
