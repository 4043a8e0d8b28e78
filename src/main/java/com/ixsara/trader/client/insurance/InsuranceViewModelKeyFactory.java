/*
 * Dagger factory for the string key that registers InsuranceViewModel with Hilt; it holds one
 * shared instance in a nested holder class.
 */
package com.ixsara.trader.client.insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class InsuranceViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static InsuranceViewModelKeyFactory create() {
    // The holder class creates INSTANCE only when it is first used, so every create call returns
    // that same factory.
    return InsuranceViewModelKeyFactoryHolder.getInstance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides fails if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(InsuranceViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InsuranceViewModelKeyFactoryHolder {
    private static final InsuranceViewModelKeyFactory INSTANCE = new InsuranceViewModelKeyFactory();

    private InsuranceViewModelKeyFactoryHolder() {
    }

    public static InsuranceViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
