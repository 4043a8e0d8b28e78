/*
 * Supplies the key of WaybillTransferringDetailViewModel as a Dagger Factory of String. get and
 * the static provideKey both return the key module's value, and create always returns the single
 * instance kept by InstanceHolder.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class WaybillTransferringDetailKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WaybillTransferringDetailKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Any null from the module fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(WaybillTransferringDetailViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    private static final WaybillTransferringDetailKeyFactory INSTANCE = new WaybillTransferringDetailKeyFactory();

    private InstanceHolder() {
    }

    public static WaybillTransferringDetailKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
