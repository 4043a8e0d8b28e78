/*
 * Supplies the WayBillPayViewModel key string as a Dagger Factory of String, using one shared
 * factory object kept in a nested holder class.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class WayBillPayViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WayBillPayViewModelKey_Factory create() {
    return WayBillPayViewModelKeyFactoryHolder.instance();
  }

  /**
   * The key comes from the key module's provide(); a null result would throw here instead of being
   * returned.
   */
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WayBillPayViewModel_HiltModules.WayBillPayViewModelKeyModule.provide());
  }

  public static final class WayBillPayViewModelKeyFactoryHolder {
    private static final WayBillPayViewModelKey_Factory INSTANCE = new WayBillPayViewModelKey_Factory();

    private WayBillPayViewModelKeyFactoryHolder() {
    }

    public static WayBillPayViewModelKey_Factory instance() {
      return INSTANCE;
    }
  }
}
