/*
 * Dagger Factory for the view model key string. create always returns one shared instance held by
 * a lazily loaded holder class. provideKey reads the key module and throws if that module returns
 * null.
 */
package com.ixsara.trader.driver.pushSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class InterestPushBelbeNorViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static InterestPushBelbeNorViewModelKeyFactory create() {
    return InterestPushBelbeNorViewModelKeyFactory.SingletonHolder.INSTANCE;
  }

  public static String provideKey() {
    return  Preconditions.checkNotNullFromProvides(InterestPushBelbeNorViewModel_HiltModules.InterestPushBelbeNorViewModelKeyModule.provideKey());
  }

  private static final class SingletonHolder {
    private static final InterestPushBelbeNorViewModelKeyFactory INSTANCE = new InterestPushBelbeNorViewModelKeyFactory();
  }
}
