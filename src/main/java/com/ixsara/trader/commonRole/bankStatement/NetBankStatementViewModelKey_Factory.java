/*
 * A singleton Dagger factory that supplies the key string for NetBankStatementViewModel. It reads
 * the key from NetBankStatementViewModelKeyModule.provideViewModelKey and checks that the value is
 * not null before returning it.
 */
package com.ixsara.trader.commonRole.bankStatement;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class NetBankStatementViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKeyValue();
  }

  public static NetBankStatementViewModelKey_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provideViewModelKeyValue() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetBankStatementViewModelModule.NetBankStatementViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Lazy holder: INSTANCE is built when InstanceHolder is first loaded, and create returns that
   * same object on every call.
   */
  public static final class InstanceHolder {
    private static final NetBankStatementViewModelKey_Factory INSTANCE = new NetBankStatementViewModelKey_Factory();

    private InstanceHolder() {}

    public static NetBankStatementViewModelKey_Factory instance() {
      return INSTANCE;
    }
  }
}
