/*
 * Supplies a String key as a Dagger Factory with no inputs. Both get() and the static provide()
 * return the key from
 * AdvertisingMakeUpViewModel_HiltModules.AdvertisingMakeUpViewModel_KeyModule.provideViewModelKey(),
 * passed through checkNotNullFromProvides.
 */
package com.ixsara.trader.client.waybill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class WaybillViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WaybillViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AdvertisingMakeUpViewModel_HiltModules.AdvertisingMakeUpViewModel_KeyModule.provideViewModelKey());
  }

  /**
   * Holds the single shared instance that create() returns; it is built when InstanceHolder is
   * first used.
   */
  public static final class InstanceHolder {
    private static final WaybillViewModelKeyFactory INSTANCE = new WaybillViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static WaybillViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
