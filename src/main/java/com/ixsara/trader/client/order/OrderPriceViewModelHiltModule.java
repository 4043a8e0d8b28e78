/*
 * Registers OrderPriceViewModel for Hilt's view-model lookup in two halves. The ViewModelComponent
 * binding places the injected instance in a map keyed by its fully qualified class name. The
 * ActivityRetainedComponent provider adds that same name to a key set. The two literals must match
 * exactly, since names from the key set are resolved against the map keys.
 */
package com.ixsara.trader.client.order;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link OrderPriceViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OrderPriceViewModel.class)
public final class OrderPriceViewModelHiltModule {
  private OrderPriceViewModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link OrderPriceViewModel}.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ViewModelComponent.class)
  public abstract static class OrderPriceViewModelBindingModule {
    private OrderPriceViewModelBindingModule() {
    }

    /**
     * Without a body, Dagger forwards the OrderPriceViewModel binding as a plain ViewModel under
     * the class-name key.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(value = "com.ixsara.trader.client.order.OrderPriceViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(OrderPriceViewModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link OrderPriceViewModel} to hold the name of the view model class.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ActivityRetainedComponent.class)
  public static final class OrderPriceViewModelNameModule {
    private OrderPriceViewModelNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelName() {
      // Must stay identical to the StringKey value on bindViewModel.
      return "com.ixsara.trader.client.order.OrderPriceViewModel";
    }
  }
}
