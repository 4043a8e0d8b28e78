/*
 * Dagger Factory for the PushSourceViewModel key string. create returns one shared instance from a
 * lazily loaded holder, and provideKey throws if the key module returns null.
 */
package com.ixsara.trader.driver.pushSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PushSourceViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PushSourceViewModelKeyFactory create() {
    return PushSourceViewModelKeyFactory.SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    return  Preconditions.checkNotNullFromProvides(PushSourceViewModel_HiltModules.PushSourceViewModelKeyModule.provideKey());
  }

  private static final class SingletonHolder {
    private static final PushSourceViewModelKeyFactory INSTANCE = new PushSourceViewModelKeyFactory();
  }
}
