/*
 * Provides the WaybillImageUploadViewModel key string as a Dagger Factory of String, with create()
 * always returning the single factory kept in a nested holder class.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class WaybillImageUploadViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WaybillImageUploadViewModelKey_Factory create() {
    return WaybillImageUploadViewModelKeyFactoryHolder.instance();
  }

  /**
   * The key module's provide() supplies the string, and a null result causes an exception here
   * instead of a null key.
   */
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WaybillImageUploadViewModel_HiltModules.WaybillImageUploadViewModelKeyModule.provide());
  }

  public static final class WaybillImageUploadViewModelKeyFactoryHolder {
    private static final WaybillImageUploadViewModelKey_Factory INSTANCE = new WaybillImageUploadViewModelKey_Factory();

    private WaybillImageUploadViewModelKeyFactoryHolder() {
    }

    public static WaybillImageUploadViewModelKey_Factory instance() {
      return INSTANCE;
    }
  }
}
