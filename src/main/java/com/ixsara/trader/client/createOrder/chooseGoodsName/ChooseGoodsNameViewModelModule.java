/*
 * Registers ChooseGoodsNameViewModel with Hilt in two halves. One nested module binds the view
 * model into a string-keyed ViewModel map in the view-model component. The other adds the same
 * string to a key set in the activity-retained component. Both strings must equal the class's
 * fully qualified name character for character, because that name is what links the key set to the
 * map entry. Moving or renaming the class therefore means changing both literals.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName;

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
    topLevelClass = ChooseGoodsNameViewModel.class
)
public final class ChooseGoodsNameViewModelModule {
  /**
   * The private constructor keeps the outer class from being instantiated; it only holds the two
   * modules.
   */
  private ChooseGoodsNameViewModelModule() {
  }

  // Binds the view model into the map keyed by its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ChooseGoodsNameBindsModule {
    private ChooseGoodsNameBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindChooseGoodsNameViewModel(ChooseGoodsNameViewModel vm);
  }

  // Contributes the view model's key to the set of known keys.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChooseGoodsNameKeyModule {
    private ChooseGoodsNameKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideChooseGoodsNameKey() {
      return "com.ixsara.trader.client.createOrder.chooseGoodsName.ChooseGoodsNameViewModel";
    }
  }
}
