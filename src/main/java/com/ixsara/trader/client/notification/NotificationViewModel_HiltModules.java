package com.ixsara.trader.client.notification;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds NotificationViewModel into the map under the string key given here.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(
        "com.ixsara.trader.client.notification.NotificationViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NotificationViewModel notificationViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Key: com.ixsara.trader.client.notification.NotificationViewModel
    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideNotificationViewModelKey() {
      // Must match the string on bindViewModel exactly. A class rename or move needs both changed
      // together.
      return "com.ixsara.trader.client.notification.NotificationViewModel";
    }
  }
}
