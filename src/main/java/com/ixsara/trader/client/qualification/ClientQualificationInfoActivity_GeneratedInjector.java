package com.ixsara.trader.client.qualification;

import dagger.hilt.android.components.ActivityComponent;

import i3.a_2;

import j3.b_2;

@dagger.hilt.e_2(ActivityComponent.class)
@a_2(topLevelClass = ClientQualificationInfoActivity.class)
@b_2
public interface ClientQualificationInfoActivity_GeneratedInjector {
  /**
   * Hilt_ClientQualificationInfoActivity.injectActivity calls this at most once per activity
   * instance.
   */
  void injectClientQualificationInfoActivity(
      ClientQualificationInfoActivity clientQualificationInfoActivity);
}
