/*
 * Exposes the key of WaybillStatusViewModel as a stateless Dagger Factory. Both get and provideKey
 * return the module's string after a null check, and create hands out the shared InstanceHolder
 * instance.
 */
package com.ixsara.trader.commonRole.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class WaybillStatusKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WaybillStatusKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(WaybillStatusViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, and reused by every create call afterwards.
     */
    private static final WaybillStatusKeyFactory INSTANCE = new WaybillStatusKeyFactory();

    private InstanceHolder() {
    }

    public static WaybillStatusKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
