/*
 * Registers NotificationViewModel with Hilt's ViewModel lookup under one class-name string used
 * twice. KeyModule puts the string into the key set of the activity-retained component. BindModule
 * maps the same string to a NotificationViewModel in the ViewModel component. If the two strings
 * ever differ, the factory cannot pair the key with the model.
 */
package com.ixsara.trader.driver.notification;

import dagger.Provides;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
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

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindModule.bind.
      return "com.ixsara.trader.driver.notification.NotificationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindModule {
    private BindModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.driver.notification.NotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(NotificationViewModel viewModel);
  }
}
