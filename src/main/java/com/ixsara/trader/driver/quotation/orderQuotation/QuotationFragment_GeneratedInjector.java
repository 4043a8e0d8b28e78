/*
 * Entry point installed in the fragment component; Hilt_QuotationFragment casts its component to
 * this type and calls injectQuotationFragment to fill the fragment's injected members.
 */
package com.ixsara.trader.driver.quotation.orderQuotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuotationFragment.class
)
@GeneratedEntryPoint
public interface QuotationFragment_GeneratedInjector {
  void injectQuotationFragment(QuotationFragment quotationFragment);
}
