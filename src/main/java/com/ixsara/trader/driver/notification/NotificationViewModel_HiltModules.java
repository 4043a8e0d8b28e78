package com.ixsara.trader.driver.notification;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that register NotificationViewModel in the view model map under its fully qualified
 * class name.
 */
@i3.a_2(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This key must equal the string used in BindModule, otherwise the view model cannot be
      // found in the map.
      return "com.ixsara.trader.driver.notification.NotificationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindModule {
    private BindModule() {
    }

    /**
     * Binds the injected NotificationViewModel into the map under the same class-name key as
     * KeyModule.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2("com.ixsara.trader.driver.notification.NotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(NotificationViewModel viewModel);
  }
}
