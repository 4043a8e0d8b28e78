/*
 * Registers ChooseAddressViewModel with Hilt. The binds module, in the view-model component, maps
 * the fully qualified class name to the view model. The key module, in the activity-retained
 * component, adds the same name to the key set. For example, both literals read
 * "com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel", and both must change together
 * if the class moves.
 */
package com.ixsara.trader.client.createOrder.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChooseAddressViewModel.class
)
public final class ChooseAddressViewModelModule {
  /**
   * Private, so only the nested modules are used; the outer class is never instantiated.
   */
  private ChooseAddressViewModelModule() {
  }

  // Binds the view model into the map keyed by its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChooseAddressBindsModule {
    private ChooseAddressBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindChooseAddressViewModel(ChooseAddressViewModel vm);
  }

  // Contributes the view model's key to the set of known keys.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChooseAddressKeyModule {
    private ChooseAddressKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideChooseAddressKey() {
      return "com.ixsara.trader.client.createOrder.map.ChooseAddressViewModel";
    }
  }
}
