/*
 * Hilt entry point in the activity component; InsuranceActivityBase casts its generated component
 * to this type to inject InsuranceActivity.
 */
package com.ixsara.trader.client.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = InsuranceActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface InsuranceActivity_GeneratedInjector {
  void injectInsuranceActivity(InsuranceActivity insuranceActivity);
}
