/*
 * Entry point installed in the fragment component; Hilt_QuotationMainFragment.inject() casts that
 * component to this interface to set QuotationMainFragment's fields.
 */
package com.ixsara.trader.driver.quotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuotationMainFragment.class
)
@GeneratedEntryPoint
public interface QuotationMainFragment_GeneratedInjector {
  void injectQuotationMainFragment(QuotationMainFragment quotationMainFragment);
}
