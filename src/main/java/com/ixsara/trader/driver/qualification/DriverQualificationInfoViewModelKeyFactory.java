/*
 * Supplies the DriverQualificationInfoViewModel key string from the key module's
 * provideViewModelKey. checkNotNullFromProvides fails on a null result. The factory has no fields,
 * so create returns one shared instance from a nested holder class instead of allocating a new
 * one.
 */
package com.ixsara.trader.driver.qualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class DriverQualificationInfoViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static DriverQualificationInfoViewModelKeyFactory create() {
    return DriverQualificationInfoViewModelKeyFactoryHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(DriverQualificationInfoViewModelModule.DriverQualificationInfoViewModelKeyModule.provideViewModelKey());
  }

  public static final class DriverQualificationInfoViewModelKeyFactoryHolder {
    /**
     * Created during holder class initialization, which happens the first time getInstance runs.
     */
    private static final DriverQualificationInfoViewModelKeyFactory INSTANCE = new DriverQualificationInfoViewModelKeyFactory();

    private DriverQualificationInfoViewModelKeyFactoryHolder() {
    }

    public static DriverQualificationInfoViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
