/*
 * Registers ChooseCityViewModel with Hilt through two modules that share one string. The binds
 * module, installed in the view-model component, maps
 * "com.ixsara.trader.client.createOrder.map.ChooseCityViewModel" to the view model. The key
 * module, installed in the activity-retained component, adds that same string to the key set. The
 * string must match the class's fully qualified name, so a rename needs both literals updated.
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
    topLevelClass = ChooseCityViewModel.class
)
public final class ChooseCityViewModelModule {
  /**
   * The private constructor blocks instantiation; the class only holds the two modules.
   */
  private ChooseCityViewModelModule() {
  }

  // Binds the view model into the map keyed by its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChooseCityBindsModule {
    private ChooseCityBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.createOrder.map.ChooseCityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindChooseCityViewModel(ChooseCityViewModel vm);
  }

  // Contributes the view model's key to the set of known keys.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChooseCityKeyModule {
    private ChooseCityKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideChooseCityKey() {
      // Must stay equal to the @StringKey above, or the key set lists a name with no bound view
      // model.
      return "com.ixsara.trader.client.createOrder.map.ChooseCityViewModel";
    }
  }
}
