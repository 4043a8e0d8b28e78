package com.ixsara.trader.commonRole.about;

import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

@a_2(
    topLevelClass = AboutUsActivity.class
)
@b_2
@dagger.hilt.e_2(
    value = ActivityComponent.class
)
public interface AboutUsActivity_GeneratedInjector {
  /**
   * Hilt_AboutUsActivity casts its component to this type, then calls it at most once.
   */
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
