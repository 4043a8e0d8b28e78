package com.ixsara.trader.driver.quotation.belbeNor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import j3.b_2;

/**
 * Hilt_BelbeNorDetailActivity.inject() casts the activity component to this interface, so it
 * must stay installed there.
 */
@InstallIn(ActivityComponent.class)
@i3.a_2(
    topLevelClass = BelbeNorDetailActivity.class
)
@b_2
public interface BelbeNorDetailActivity_GeneratedInjector {
  void injectBelbeNorDetailActivity(BelbeNorDetailActivity belbeNorDetailActivity);
}
