/*
 * Supplies the key string of WaybillDetailViewModel as a Dagger Factory. Both get and the static
 * provideKey delegate to the key module, and create returns the one instance held by
 * InstanceHolder.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class WaybillDetailKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WaybillDetailKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Throws here if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(WaybillDetailViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    private static final WaybillDetailKeyFactory INSTANCE = new WaybillDetailKeyFactory();

    private InstanceHolder() {
    }

    public static WaybillDetailKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
