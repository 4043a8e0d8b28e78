package com.ixsara.trader.client.order;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link OrderPriceViewModel}.
 */
@i3.a_2(topLevelClass = OrderPriceViewModel.class)
public final class OrderPriceViewModelHiltModule {
  /**
   * Private constructor, because this class only groups the nested modules and is never
   * instantiated.
   */
  private OrderPriceViewModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link OrderPriceViewModel}.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ViewModelComponent.class)
  public abstract static class OrderPriceViewModelBindingModule {
    private OrderPriceViewModelBindingModule() {
    }

    /**
     * The string repeats the fully qualified name of OrderPriceViewModel. It must stay equal to
     * the name returned below, so rename both together.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(value = "com.ixsara.trader.client.order.OrderPriceViewModel")
    @dagger.hilt.android.internal.lifecycle.b_2
    public abstract ViewModel bindViewModel(OrderPriceViewModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link OrderPriceViewModel} to hold the name of the view model class.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ActivityRetainedComponent.class)
  public static final class OrderPriceViewModelNameModule {
    private OrderPriceViewModelNameModule() {
    }

    @d_2
    @w3.e_2
    @dagger.hilt.android.internal.lifecycle.b_2.a_2
    public static String provideViewModelName() {
      // This must match the binding module's string exactly. It changes whenever the view model
      // class is renamed or moved.
      return "com.ixsara.trader.client.order.OrderPriceViewModel";
    }
  }
}
