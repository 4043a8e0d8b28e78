/*
 * Entry-point interface in the fragment component; casting the component to it and calling its
 * method injects NotificationFragment's members.
 */
package com.ixsara.trader.driver.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NotificationFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
