/*
 * Supplies Dagger with the ChooseCityViewModel key string from ChooseCityViewModelModule, checked
 * for null on each call. create hands back a single shared factory.
 */
package com.ixsara.trader.client.createOrder.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseCityKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Same result as the static newInstance; this instance method only adapts it to Factory.
    return newInstance();
  }

  public static ChooseCityKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String newInstance() {
    // Returns the module's key after Preconditions.checkNotNullFromProvides on each call.
    // Nothing is stored.
    return Preconditions.checkNotNullFromProvides(ChooseCityViewModelModule.ChooseCityKeyModule.provideChooseCityKey());
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Created on the first load of InstanceHolder, which happens when create or getInstance is
     * first called.
     */
    private static final ChooseCityKeyFactory INSTANCE = new ChooseCityKeyFactory();

    private InstanceHolder() {
    }

    public static ChooseCityKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
