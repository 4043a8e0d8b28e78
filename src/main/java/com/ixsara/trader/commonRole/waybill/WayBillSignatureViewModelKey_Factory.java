/*
 * Wraps the WayBillSignatureViewModel key string in a Dagger Factory of String; create() always
 * returns the same factory, held by a nested holder class.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class WayBillSignatureViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WayBillSignatureViewModelKey_Factory create() {
    return WayBillSignatureViewModelKeyFactoryHolder.instance();
  }

  /**
   * Reads the key from the key module and throws rather than return null, which keeps a null entry
   * out of the key set.
   */
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WayBillSignatureViewModel_HiltModules.WayBillSignatureViewModelKeyModule.provide());
  }

  public static final class WayBillSignatureViewModelKeyFactoryHolder {
    private static final WayBillSignatureViewModelKey_Factory INSTANCE = new WayBillSignatureViewModelKey_Factory();

    private WayBillSignatureViewModelKeyFactoryHolder() {
    }

    public static WayBillSignatureViewModelKey_Factory instance() {
      return INSTANCE;
    }
  }
}
