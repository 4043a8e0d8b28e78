package com.ixsara.trader.driver.quotation.orderQuotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import i3.a_2;

import j3.b_2;

/**
 * generatedComponent() is cast to this type in Hilt_QuotationFragment.
 */
@InstallIn(FragmentComponent.class)
@a_2(
    topLevelClass = QuotationFragment.class
)
@b_2
public interface QuotationFragment_GeneratedInjector {
  void injectQuotationFragment(QuotationFragment quotationFragment);
}
