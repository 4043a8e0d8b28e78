/*
 * Registers PushSourceViewModel with Hilt in two parts: a binding into a string-keyed view model
 * map in the view model component, and its key added to a set in the activity-retained component.
 * Both strings are the fully qualified class name and must match for the lookup to work.
 */
package com.ixsara.trader.driver.pushSource;

import dagger.Binds;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PushSourceViewModel.class
)
public final class PushSourceViewModel_HiltModules {
  private PushSourceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PushSourceViewModelBindingModule {
    private PushSourceViewModelBindingModule() {}

    /**
     * Binds rather than provides, so the map entry reuses the existing PushSourceViewModel
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.driver.pushSource.PushSourceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PushSourceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PushSourceViewModelKeyModule {
    private PushSourceViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.ixsara.trader.driver.pushSource.PushSourceViewModel";
    }
  }
}
