/*
 * Supplies the OrderListModel key-set name to Dagger. get() and provideClassName() both go through
 * the name module's provider, and create() hands out a single stateless shared instance.
 */
package com.ixsara.trader.client.order;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderListModelNameFactory implements Factory<String>
 {

  @Override
  public String get() {
    return provideClassName();
  }

  public static OrderListModelNameFactory create() {
    return OrderListModelNameFactoryHolder.getInstance();
  }

  public static String provideClassName() {
    // A null name from the provider makes checkNotNullFromProvides throw instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(OrderListModelHiltModule.OrderListModelNameModule.provideViewModelName());
  }

  public static final class OrderListModelNameFactoryHolder {
    /**
     * Created lazily when the holder class is first initialized, which happens on the first
     * getInstance() call.
     */
    private static final OrderListModelNameFactory INSTANCE = new OrderListModelNameFactory();

    private OrderListModelNameFactoryHolder() {
    }

    public static OrderListModelNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
