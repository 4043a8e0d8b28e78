/*
 * Exposes the WayBillHistoryViewModel key string as a Dagger Factory of String, reading it from
 * the key module and sharing one factory instance held in a nested holder class.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class WayBillHistoryViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WayBillHistoryViewModelKey_Factory create() {
    return WayBillHistoryViewModelKeyFactoryHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws if provide() returns null, so this method never returns a null
   * key.
   */
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WayBillHistoryViewModel_HiltModules.WayBillHistoryViewModelKeyModule.provide());
  }

  public static final class WayBillHistoryViewModelKeyFactoryHolder {
    private static final WayBillHistoryViewModelKey_Factory INSTANCE = new WayBillHistoryViewModelKey_Factory();

    private WayBillHistoryViewModelKeyFactoryHolder() {
    }

    public static WayBillHistoryViewModelKey_Factory instance() {
      return INSTANCE;
    }
  }
}
