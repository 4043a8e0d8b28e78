/*
 * Provides Dagger with the ChooseAddressViewModel key string from ChooseAddressViewModelModule and
 * checks that it is not null. create returns one shared, stateless factory.
 */
package com.ixsara.trader.client.createOrder.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseAddressKeyFactory implements Factory<String> {
  /**
   * Delegates to newInstance, so the instance path and the static path yield the same string.
   */
  @Override
  public String get() {
    return newInstance();
  }

  public static ChooseAddressKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String newInstance() {
    // The module's key passes through Preconditions.checkNotNullFromProvides on every call.
    // Nothing is cached.
    return Preconditions.checkNotNullFromProvides(ChooseAddressViewModelModule.ChooseAddressKeyModule.provideChooseAddressKey());
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Built lazily, the first time InstanceHolder is loaded by create or getInstance.
     */
    private static final ChooseAddressKeyFactory INSTANCE = new ChooseAddressKeyFactory();

    private InstanceHolder() {
    }

    public static ChooseAddressKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
