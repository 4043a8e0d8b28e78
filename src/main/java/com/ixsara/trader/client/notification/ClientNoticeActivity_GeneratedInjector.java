package com.ixsara.trader.client.notification;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.e_2;

/**
 * Hilt_ClientNoticeActivity casts its component to this interface; keep the method name in step.
 */
@e_2(ActivityComponent.class)
@j3.b_2
@i3.a_2(topLevelClass = ClientNoticeActivity.class)
public interface ClientNoticeActivity_GeneratedInjector {
  void injectClientNoticeActivity(ClientNoticeActivity clientNoticeActivity);
}
