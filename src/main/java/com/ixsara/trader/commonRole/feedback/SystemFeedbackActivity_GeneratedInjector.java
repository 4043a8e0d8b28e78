/*
 * Entry point in the ActivityComponent that Hilt_SystemFeedbackActivity.inject() casts the
 * component to, so it can fill SystemFeedbackActivity's injected fields.
 */
package com.ixsara.trader.commonRole.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SystemFeedbackActivity.class
)
public interface SystemFeedbackActivity_GeneratedInjector {
  void injectSystemFeedbackActivity(SystemFeedbackActivity unsafeCastedSystemFeedbackActivity);
}
