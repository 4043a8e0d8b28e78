/*
 * Registers DispatchViewModel with Hilt's view model map through two modules. BindsModule, in the
 * view model component, maps the class's qualified name to the instance. KeyModule, in the
 * activity-retained component, adds the same name to the set of known keys. The two strings must
 * match for a lookup by key to find the binding.
 */
package com.ixsara.trader.client.order;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DispatchViewModel.class
)
public final class DispatchViewModel_HiltModules {
  private DispatchViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(
        "com.ixsara.trader.client.order.DispatchViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DispatchViewModel dispatchViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Key: com.ixsara.trader.client.order.DispatchViewModel
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideDispatchViewModelKey() {
      // Must stay equal to the StringKey on bindViewModel in BindsModule.
      return "com.ixsara.trader.client.order.DispatchViewModel";
    }
  }
}
