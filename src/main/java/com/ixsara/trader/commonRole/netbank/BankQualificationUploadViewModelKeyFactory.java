/*
 * Supplies, as a Dagger Factory<String>, the fully qualified class-name key that
 * BankQualificationUploadViewModelModule adds to Hilt's view model key set. The factory holds no
 * state, so create() always hands out the one shared instance.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class BankQualificationUploadViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static BankQualificationUploadViewModelKeyFactory create() {
    return BankQualificationUploadViewModelKeyFactory.InstanceHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(BankQualificationUploadViewModelModule.BankQualificationUploadViewModelClassKey.provideViewModelClassName());
  }

  /**
   * The holder creates the singleton only when create() first touches it, using JVM class
   * initialization for lazy, thread-safe setup.
   */
  public static final class InstanceHolder {
    private static final BankQualificationUploadViewModelKeyFactory INSTANCE = new BankQualificationUploadViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static BankQualificationUploadViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
