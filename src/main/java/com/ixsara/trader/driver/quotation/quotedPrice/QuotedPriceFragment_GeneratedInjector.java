/*
 * Declares the single injection method that Hilt's FragmentComponent implements.
 * Hilt_QuotedPriceFragment casts its component to this type and calls the method on attach.
 */
package com.ixsara.trader.driver.quotation.quotedPrice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuotedPriceFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuotedPriceFragment_GeneratedInjector {
  void injectQuotedPriceFragment(QuotedPriceFragment quotedPriceFragment);
}
