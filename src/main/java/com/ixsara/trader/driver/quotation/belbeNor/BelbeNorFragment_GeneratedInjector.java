package com.ixsara.trader.driver.quotation.belbeNor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;
/**
 * Hilt_BelbeNorFragment.inject() casts the fragment component to this interface, so it must
 * stay installed there.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BelbeNorFragment.class
)
@GeneratedEntryPoint
public interface BelbeNorFragment_GeneratedInjector {
  void injectBelbeNorFragment(BelbeNorFragment belbeNorFragment);
}
