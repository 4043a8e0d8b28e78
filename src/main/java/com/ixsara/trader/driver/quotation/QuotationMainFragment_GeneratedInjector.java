package com.ixsara.trader.driver.quotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import i3.a_2;

import j3.b_2;

/**
 * Hilt_QuotationMainFragment.inject() casts the fragment component to this interface, so it must
 * stay installed there.
 */
@InstallIn(FragmentComponent.class)
@a_2(
    topLevelClass = QuotationMainFragment.class
)
@b_2
public interface QuotationMainFragment_GeneratedInjector {
  void injectQuotationMainFragment(QuotationMainFragment quotationMainFragment);
}
