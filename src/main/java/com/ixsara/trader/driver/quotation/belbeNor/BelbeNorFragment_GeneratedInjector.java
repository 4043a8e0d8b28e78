package com.ixsara.trader.driver.quotation.belbeNor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import j3.b_2;

/**
 * Hilt_BelbeNorFragment.inject() casts the fragment component to this interface, so it must
 * stay installed there.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = BelbeNorFragment.class
)
@b_2
public interface BelbeNorFragment_GeneratedInjector {
  void injectBelbeNorFragment(BelbeNorFragment belbeNorFragment);
}
