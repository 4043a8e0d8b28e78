/*
 * Supplies the UpdateOrderViewModel key string as a Dagger Factory. Both get() and the static
 * method delegate to the key module's provider, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.ixsara.trader.client.updateOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateOrderViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static UpdateOrderViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(UpdateOrderViewModelModule.UpdateOrderViewModelKeyModule.provideViewModelClassName());
  }

  /**
   * This nested class is initialized only when create() first runs, so the single shared instance
   * is built lazily.
   */
  public static final class InstanceHolder {
    private static final UpdateOrderViewModelKey_Factory INSTANCE = new UpdateOrderViewModelKey_Factory();

    private InstanceHolder() {
    }
  }
}
