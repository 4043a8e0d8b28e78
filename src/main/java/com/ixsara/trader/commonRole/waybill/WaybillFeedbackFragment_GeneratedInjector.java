/*
 * Entry point installed in the fragment component; Hilt_WaybillFeedbackFragment.injectFragment
 * casts the component to it and calls injectWaybillFeedbackFragment once per fragment.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WaybillFeedbackFragment.class
)
@GeneratedEntryPoint
public interface WaybillFeedbackFragment_GeneratedInjector {
  void injectWaybillFeedbackFragment(WaybillFeedbackFragment waybillFeedbackFragment);
}
