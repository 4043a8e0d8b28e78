/*
 * Entry point in the ActivityComponent that Hilt_SystemFeedbackListActivity.inject() casts the
 * component to, so it can fill SystemFeedbackListActivity's injected fields.
 */
package com.ixsara.trader.commonRole.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SystemFeedbackListActivity.class
)
public interface SystemFeedbackListActivity_GeneratedInjector {
  void injectSystemFeedbackListActivity(SystemFeedbackListActivity unsafeCastedSystemFeedbackListActivity);
}
