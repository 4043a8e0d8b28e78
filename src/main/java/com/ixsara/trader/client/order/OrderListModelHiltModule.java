package com.ixsara.trader.client.order;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link OrderListModel}.
 */
@i3.a_2(topLevelClass = OrderListModel.class)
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
  @dagger.c_2
  @dagger.hilt.e_2(value = ViewModelComponent.class)
  public abstract static class OrderListModelBindingModule {
    private OrderListModelBindingModule() {
    }

    /**
     * The string repeats the fully qualified name of OrderListModel. Keep it equal to
     * provideViewModelName below when the class moves or is renamed.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(value = "com.ixsara.trader.client.order.OrderListModel")
    @dagger.hilt.android.internal.lifecycle.b_2
    public abstract ViewModel bindViewModel(OrderListModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link OrderListModel} to hold the name of the view model class.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ActivityRetainedComponent.class)
  public static final class OrderListModelNameModule {
    private OrderListModelNameModule() {
    }

    @d_2
    @w3.e_2
    @dagger.hilt.android.internal.lifecycle.b_2.a_2
    public static String provideViewModelName() {
      // This must match the string in the binding module above character for character.
      return "com.ixsara.trader.client.order.OrderListModel";
    }
  }
}
