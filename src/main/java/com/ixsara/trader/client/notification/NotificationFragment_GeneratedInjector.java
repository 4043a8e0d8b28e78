/*
 * Fragment-component entry point; Hilt_NotificationFragment casts its component to this type and
 * calls injectNotificationFragment to inject NotificationFragment.
 */
package com.ixsara.trader.client.notification;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NotificationFragment.class)
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
