package com.ixsara.trader.client.waybill.waybillMain;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.e_2;

@i3.a_2(
    topLevelClass = WaybillStatusFragment.class
)
@j3.b_2
@e_2(
    value = FragmentComponent.class
)
public interface WaybillStatusFragment_GeneratedInjector {
  /**
   * Hilt_WaybillStatusFragment casts its component to this type, then calls it at most once per
   * instance.
   */
  void injectWaybillStatusFragment(WaybillStatusFragment waybillStatusFragment);
}
