/*
 * Entry point in the activity component: the activity base class casts its component to this
 * interface and calls its one method to fill in the activity's fields.
 */
package com.ixsara.trader.driver.pushSource;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InterestPushBelbeNorActivity.class
)
@GeneratedEntryPoint
public interface InterestPushBelbeNorActivity_GeneratedInjector {
  void injectInterestPushBelbeNorActivity(InterestPushBelbeNorActivity interestPushBelbeNorActivity);
}
