/*
 * Activity-component entry point; Hilt_ClientNoticeActivity casts its component to this type and
 * calls injectClientNoticeActivity to inject ClientNoticeActivity.
 */
package com.ixsara.trader.client.notification;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ClientNoticeActivity.class)
public interface ClientNoticeActivity_GeneratedInjector {
  void injectClientNoticeActivity(ClientNoticeActivity clientNoticeActivity);
}
