/*
 * Registers CreateOrderViewModel for Hilt's view model lookup. BindsModule enters the instance
 * into a string-keyed ViewModel map in the view model component, and KeyModule adds the same
 * string to a key set in the activity-retained component.
 */
package com.ixsara.trader.client.createOrder;

import dagger.Binds;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CreateOrderViewModel.class
)
public final class CreateOrderViewModel_HiltModules {
  private CreateOrderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static  class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name, the same string KeyModule.provide returns, so
     * the map entry and the key-set entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.createOrder.CreateOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateOrderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and stateless, so it can be called without creating this private-constructor class;
     * CreateOrderViewModel_KeyFactory calls it this way.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixsara.trader.client.createOrder.CreateOrderViewModel";
    }
  }
}
