/*
 * Supplies the string key under which WayBillPaidSuccessViewModel is registered, by delegating to
 * viewModelKey in the key module. The factory keeps no state, so create always returns the one
 * instance held by the nested holder class.
 */
package com.ixsara.trader.driver.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WayBillPaidSuccessViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WayBillPaidSuccessViewModelKeyFactory create() {
    return WayBillPaidSuccessViewModelKeyFactoryHolder.instance();
  }

  public static String provideKey() {
    // Throws if viewModelKey returns null, because a provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(WayBillPaidSuccessViewModelModule.WayBillPaidSuccessViewModelKeyModule.viewModelKey());
  }

  // Holds the single shared factory instance.
  public static final class WayBillPaidSuccessViewModelKeyFactoryHolder {
    private static final WayBillPaidSuccessViewModelKeyFactory INSTANCE = new WayBillPaidSuccessViewModelKeyFactory();

    private WayBillPaidSuccessViewModelKeyFactoryHolder() {
    }

    public static WayBillPaidSuccessViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
