/*
 * Supplies the OrderHistoryViewModel key-set name to Dagger. get() delegates to
 * provideClassName(), which calls the name module's provider. create() always returns one shared
 * instance, because the factory holds no state.
 */
package com.ixsara.trader.client.order;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderHistoryViewModelNameFactory implements Factory<String>
 {

  @Override
  public String get() {
    return provideClassName();
  }

  public static OrderHistoryViewModelNameFactory create() {
    return OrderHistoryViewModelNameFactoryHolder.getInstance();
  }

  public static String provideClassName() {
    // checkNotNullFromProvides throws if the provider returns null, so a null name fails here
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(OrderHistoryViewModelHiltModule.OrderHistoryViewModelNameModule.provideViewModelName());
  }

  public static final class OrderHistoryViewModelNameFactoryHolder {
    /**
     * The holder's class initialization creates INSTANCE lazily, on the first getInstance() call.
     */
    private static final OrderHistoryViewModelNameFactory INSTANCE = new OrderHistoryViewModelNameFactory();

    private OrderHistoryViewModelNameFactoryHolder() {
    }

    public static OrderHistoryViewModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
