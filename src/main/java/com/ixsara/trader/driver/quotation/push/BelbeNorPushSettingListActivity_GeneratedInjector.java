package com.ixsara.trader.driver.quotation.push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

/**
 * Hilt_BelbeNorPushSettingListActivity casts its component to this type before calling the
 * method below.
 */
@InstallIn(ActivityComponent.class)
@a_2(
    topLevelClass = BelbeNorPushSettingListActivity.class
)
@b_2
public interface BelbeNorPushSettingListActivity_GeneratedInjector {
  void injectBelbeNorPushSettingListActivity(
      BelbeNorPushSettingListActivity belbeNorPushSettingListActivity);
}
