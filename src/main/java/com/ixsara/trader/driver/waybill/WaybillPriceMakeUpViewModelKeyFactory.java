/*
 * Provides the registration key for WaybillPriceMakeUpViewModel by calling viewModelKey on the key
 * module. Having no fields, the factory is shared: create always returns the single instance kept
 * in the nested holder.
 */
package com.ixsara.trader.driver.waybill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WaybillPriceMakeUpViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WaybillPriceMakeUpViewModelKeyFactory create() {
    return WaybillPriceMakeUpViewModelKeyFactoryHolder.instance();
  }

  public static String provideKey() {
    // Throws if viewModelKey returns null, since a provides method must not yield null here.
    return Preconditions.checkNotNullFromProvides(WaybillPriceMakeUpViewModelModule.WaybillPriceMakeUpViewModelKeyModule.viewModelKey());
  }

  // Holds the single shared factory instance.
  public static final class WaybillPriceMakeUpViewModelKeyFactoryHolder {
    private static final WaybillPriceMakeUpViewModelKeyFactory INSTANCE = new WaybillPriceMakeUpViewModelKeyFactory();

    private WaybillPriceMakeUpViewModelKeyFactoryHolder() {
    }

    public static WaybillPriceMakeUpViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
