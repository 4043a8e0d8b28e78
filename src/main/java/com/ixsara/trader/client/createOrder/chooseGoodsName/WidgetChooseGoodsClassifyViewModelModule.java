/*
 * Makes WidgetChooseGoodsClassifyViewModel known to Hilt through two modules. The binds module, in
 * the view-model component, places the view model into the ViewModel map under its fully qualified
 * class name. The key module, in the activity-retained component, adds that same name to the key
 * set. The two string literals and the class's real name must stay identical, so a rename or
 * package move requires editing both.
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
    topLevelClass = WidgetChooseGoodsClassifyViewModel.class
)
public final class WidgetChooseGoodsClassifyViewModelModule {
  /**
   * The outer class is never instantiated; it only groups the two nested modules.
   */
  private WidgetChooseGoodsClassifyViewModelModule() {
  }

  // Binds the view model into the map keyed by its class name.
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WidgetChooseGoodsClassifyBindsModule {
    private WidgetChooseGoodsClassifyBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindWidgetChooseGoodsClassifyViewModel(
        WidgetChooseGoodsClassifyViewModel vm);
  }

  // Contributes the view model's key to the set of known keys.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WidgetChooseGoodsClassifyKeyModule {
    private WidgetChooseGoodsClassifyKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWidgetChooseGoodsClassifyKey() {
      // This literal must equal the @StringKey value above; if it differs, the key set names a
      // view model that has no map entry.
      return "com.ixsara.trader.client.createOrder.chooseGoodsName.WidgetChooseGoodsClassifyViewModel";
    }
  }
}
