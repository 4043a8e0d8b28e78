package com.ixsara.trader.client.order;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link OrderHistoryViewModel}.
 */
@i3.a_2(topLevelClass = OrderHistoryViewModel.class)
public final class OrderHistoryViewModelHiltModule {
  /**
   * Private constructor, because this class only groups the two nested modules and is never
   * instantiated.
   */
  private OrderHistoryViewModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link OrderHistoryViewModel}.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ViewModelComponent.class)
  public abstract static class OrderHistoryViewModelBindingModule {
    private OrderHistoryViewModelBindingModule() {
    }

    /**
     * The string value repeats the fully qualified name of OrderHistoryViewModel. Keep it equal to
     * the name returned below when the class is renamed or moved.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(value = "com.ixsara.trader.client.order.OrderHistoryViewModel")
    @dagger.hilt.android.internal.lifecycle.b_2
    public abstract ViewModel bindViewModel(OrderHistoryViewModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link OrderHistoryViewModel} to hold the name of the view model class.
   */
  @dagger.c_2
  @dagger.hilt.e_2(value = ActivityRetainedComponent.class)
  public static final class OrderHistoryViewModelNameModule {
    private OrderHistoryViewModelNameModule() {
    }

    @d_2
    @w3.e_2
    @dagger.hilt.android.internal.lifecycle.b_2.a_2
    public static String provideViewModelName() {
      // This must stay identical to the string in the binding module above. Both change together
      // with the class name.
      return "com.ixsara.trader.client.order.OrderHistoryViewModel";
    }
  }
}
