/*
 * Registers OrderHistoryViewModel for Hilt's view-model lookup in two halves. The
 * ViewModelComponent module puts the injected instance into a map keyed by its fully qualified
 * class name. The ActivityRetainedComponent module adds that same name to a key set. Both string
 * literals must stay identical, because a name in the key set is resolved by looking up the map
 * entry with that key.
 */
package com.ixsara.trader.client.order;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link OrderHistoryViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OrderHistoryViewModel.class)
public final class OrderHistoryViewModelHiltModule {
  private OrderHistoryViewModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link OrderHistoryViewModel}.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ViewModelComponent.class)
  public abstract static class OrderHistoryViewModelBindingModule {
    private OrderHistoryViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(value = "com.ixsara.trader.client.order.OrderHistoryViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(OrderHistoryViewModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link OrderHistoryViewModel} to hold the name of the view model class.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ActivityRetainedComponent.class)
  public static final class OrderHistoryViewModelNameModule {
    private OrderHistoryViewModelNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelName() {
      // Must equal the StringKey value above, character for character.
      return "com.ixsara.trader.client.order.OrderHistoryViewModel";
    }
  }
}
