package com.ixsara.trader.client.order;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link OrderListModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = OrderListModel.class)
public final class OrderListModelHiltModule {
  /**
   * Private constructor, because this class only groups the nested modules and is never
   * instantiated.
   */
  private OrderListModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link OrderListModel}.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ViewModelComponent.class)
  public abstract static class OrderListModelBindingModule {
    private OrderListModelBindingModule() {
    }

    /**
     * The string repeats the fully qualified name of OrderListModel. Keep it equal to
     * provideViewModelName below when the class moves or is renamed.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(value = "com.ixsara.trader.client.order.OrderListModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(OrderListModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link OrderListModel} to hold the name of the view model class.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ActivityRetainedComponent.class)
  public static final class OrderListModelNameModule {
    private OrderListModelNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelName() {
      // This must match the string in the binding module above character for character.
      return "com.ixsara.trader.client.order.OrderListModel";
    }
  }
}
