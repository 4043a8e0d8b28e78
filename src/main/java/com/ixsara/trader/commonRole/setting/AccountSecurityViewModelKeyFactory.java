/*
 * Supplies the string key that marks AccountSecurityViewModel as a Hilt view model. The key is
 * read from the key module's provides method.
 */
package com.ixsara.trader.commonRole.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class AccountSecurityViewModelKeyFactory implements Factory<String> {
  public AccountSecurityViewModelKeyFactory() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static AccountSecurityViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws if the provides method returns null, so a null key never
   * enters the key set.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AccountSecurityViewModelModule.AccountSecurityViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Lazy holder: the single stateless instance is created on the first call to create().
   */
  public static final class InstanceHolder {
    private static final AccountSecurityViewModelKeyFactory INSTANCE = new AccountSecurityViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static AccountSecurityViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
