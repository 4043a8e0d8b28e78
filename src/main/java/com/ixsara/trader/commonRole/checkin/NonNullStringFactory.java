/*
 * Supplies the class-name string through a single shared factory held in InstanceHolder. The
 * holder class is initialised on its first use, so create() always returns the same object.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Dagger factory supplying the String from
 * CheckInTaskViewModelModule.CheckInTaskViewModelNameModule.viewModelClassName(), passed through
 * Preconditions.checkNotNullFromProvides.
 */
@DaggerGenerated
public final class NonNullStringFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call asks the module method again, and the result is not cached.
    return provideString();
  }

  public static NonNullStringFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideString() {
    // A null from the module method makes checkNotNullFromProvides throw instead of handing null
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(CheckInTaskViewModelModule.CheckInTaskViewModelNameModule.viewModelClassName());
  }

  public static final class InstanceHolder {
    private static final NonNullStringFactory INSTANCE = new NonNullStringFactory();

    private InstanceHolder() {
    }

    public static NonNullStringFactory getInstance() {
      return INSTANCE;
    }
  }
}
