package com.ixsara.trader.client.notification;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.e_2;

/**
 * Single method through which the component fills NotificationFragment's injected fields.
 */
@e_2(FragmentComponent.class)
@j3.b_2
@i3.a_2(topLevelClass = NotificationFragment.class)
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
