/*
 * Supplies the UpdateWaybillViewModel key string as a Dagger Factory. Both get() and the static
 * method delegate to the key module's provider, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.ixsara.trader.client.updateWaybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateWaybillViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelClassName();
  }

  public static UpdateWaybillViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(UpdateWaybillViewModelModule.UpdateWaybillViewModelKeyModule.provideViewModelClassName());
  }

  /**
   * This nested class is initialized only on the first create() call, so the single shared factory
   * instance is built lazily.
   */
  public static final class InstanceHolder {
    private static final UpdateWaybillViewModelKey_Factory INSTANCE = new UpdateWaybillViewModelKey_Factory();

    private InstanceHolder() {
    }
  }
}
