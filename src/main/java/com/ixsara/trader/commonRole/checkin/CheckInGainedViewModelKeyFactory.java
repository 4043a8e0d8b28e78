/*
 * Dagger factory for the gained view model's key string. get() and provideKey() both return the
 * null-checked value of ActivityRetainedKeyModule.provide(), and create() hands out a single
 * shared instance.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckInGainedViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CheckInGainedViewModelKeyFactory create() {
    return CheckInGainedViewModelKeyFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Throws if provide() returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(CheckInGainedViewModelHiltModule.ActivityRetainedKeyModule.provide());
  }

  /**
   * Lazily holds one stateless factory, created when getInstance() is first called.
   */
  public static final class InstanceHolder {
    private static final CheckInGainedViewModelKeyFactory INSTANCE = new CheckInGainedViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static CheckInGainedViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
