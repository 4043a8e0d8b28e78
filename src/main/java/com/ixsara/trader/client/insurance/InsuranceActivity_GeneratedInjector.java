package com.ixsara.trader.client.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@i3.a_2(topLevelClass = InsuranceActivity.class)
@j3.b_2
public interface InsuranceActivity_GeneratedInjector {
  void injectInsuranceActivity(InsuranceActivity insuranceActivity);
}
