/*
 * Provides, as a Factory<String>, the NetBankMoneyOutViewModel class-name key defined in
 * NetBankMoneyOutViewModelModule. create() returns a single shared stateless instance.
 */
package com.ixsara.trader.commonRole.netbank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class NetBankMoneyOutViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NetBankMoneyOutViewModelKeyFactory create() {
    return NetBankMoneyOutViewModelKeyFactory.InstanceHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(NetBankMoneyOutViewModelModule.NetBankMoneyOutViewModelClassKey.provideViewModelClassName());
  }

  /**
   * The holder defers building the singleton until create() first runs, relying on class
   * initialization for thread safety.
   */
  public static final class InstanceHolder {
    private static final NetBankMoneyOutViewModelKeyFactory INSTANCE = new NetBankMoneyOutViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static NetBankMoneyOutViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
