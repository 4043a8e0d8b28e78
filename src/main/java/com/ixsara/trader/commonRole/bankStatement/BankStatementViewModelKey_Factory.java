/*
 * A singleton Dagger factory that supplies the string key for BankStatementViewModel. It gets the
 * key from the key module's provideViewModelKey and checks it is not null.
 */
package com.ixsara.trader.commonRole.bankStatement;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class BankStatementViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKeyValue();
  }

  public static BankStatementViewModelKey_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provideViewModelKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BankStatementViewModelModule.BankStatementViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Holder idiom: the single instance is built when InstanceHolder is first used, and every call
   * to create returns that same object.
   */
  public static final class InstanceHolder {
    private static final BankStatementViewModelKey_Factory INSTANCE = new BankStatementViewModelKey_Factory();

    private InstanceHolder() {}

    public static BankStatementViewModelKey_Factory instance() {
      return INSTANCE;
    }
  }
}
