/*
 * Dagger factory for the consumed view model's key string. Both get() and the static provideKey()
 * return the null-checked result of ActivityRetainedKeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckInConsumedViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CheckInConsumedViewModelKeyFactory create() {
    return CheckInConsumedViewModelKeyFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the provides method returns null, instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(CheckInConsumedViewModelHiltModule.ActivityRetainedKeyModule.provide());
  }

  /**
   * The holder creates the single stateless factory lazily, on the first call to getInstance().
   */
  public static final class InstanceHolder {
    private static final CheckInConsumedViewModelKeyFactory INSTANCE = new CheckInConsumedViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static CheckInConsumedViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
