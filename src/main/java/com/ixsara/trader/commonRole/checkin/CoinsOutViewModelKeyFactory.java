/*
 * Dagger factory for the coins-out view model's key string. get() and provideKey() return the
 * null-checked result of ActivityRetainedKeyModule.provide(), and create() returns one shared
 * instance.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CoinsOutViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CoinsOutViewModelKeyFactory create() {
    return CoinsOutViewModelKeyFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Throws if provide() yields null, rather than passing null to the key set.
    return Preconditions.checkNotNullFromProvides(CoinsOutViewModelHiltModule.ActivityRetainedKeyModule.provide());
  }

  /**
   * Holds the single stateless factory, which is created lazily on the first call to
   * getInstance().
   */
  public static final class InstanceHolder {
    private static final CoinsOutViewModelKeyFactory INSTANCE = new CoinsOutViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static CoinsOutViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
