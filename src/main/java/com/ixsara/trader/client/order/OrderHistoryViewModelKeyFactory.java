/*
 * Supplies the OrderHistoryViewModel key string by reading it from the name module of
 * OrderHistoryViewModelHiltModule, rejecting a null result. create returns one shared instance
 * held in a lazily loaded holder class.
 */
package com.ixsara.trader.client.order;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderHistoryViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static OrderHistoryViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(OrderHistoryViewModelHiltModule.OrderHistoryViewModelNameModule.provideViewModelName());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once and thread-safely.
     */
    private static final OrderHistoryViewModelKeyFactory INSTANCE = new OrderHistoryViewModelKeyFactory();

    private InstanceHolder() {}

    public static OrderHistoryViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
