/*
 * Supplies the DriverQualificationViewModel key string by delegating to the key module's
 * provideViewModelKey. checkNotNullFromProvides rejects null. The factory carries no state, so
 * create returns one shared instance held in a nested holder class.
 */
package com.ixsara.trader.driver.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class DriverQualificationViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static DriverQualificationViewModelKeyFactory create() {
    return DriverQualificationViewModelKeyFactoryHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(DriverQualificationViewModelModule.DriverQualificationViewModelKeyModule.provideViewModelKey());
  }

  public static final class DriverQualificationViewModelKeyFactoryHolder {
    /**
     * Initialized along with the holder class, on the first getInstance call.
     */
    private static final DriverQualificationViewModelKeyFactory INSTANCE = new DriverQualificationViewModelKeyFactory();

    private DriverQualificationViewModelKeyFactoryHolder() {
    }

    public static DriverQualificationViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
