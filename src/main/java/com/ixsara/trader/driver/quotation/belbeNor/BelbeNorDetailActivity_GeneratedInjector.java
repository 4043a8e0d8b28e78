package com.ixsara.trader.driver.quotation.belbeNor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;
/**
 * Hilt_BelbeNorDetailActivity.inject() casts the activity component to this interface, so it
 * must stay installed there.
 */
@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BelbeNorDetailActivity.class
)
@GeneratedEntryPoint
public interface BelbeNorDetailActivity_GeneratedInjector {
  void injectBelbeNorDetailActivity(BelbeNorDetailActivity belbeNorDetailActivity);
}
