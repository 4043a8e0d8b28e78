package com.ixsara.trader.driver.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in the fragment component so Hilt can inject NotificationFragment through this method.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
    topLevelClass = NotificationFragment.class
)
@j3.b_2
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
