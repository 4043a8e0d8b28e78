/*
 * Supplies the string key that registers MineViewModel in Hilt's view-model key set. It delegates
 * to MineViewModelKeyModule, and checkNotNullFromProvides throws if that returns null. A single
 * shared instance is created lazily through InstanceHolder.
 */
package com.ixsara.trader.driver.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
@DaggerGenerated
public final class MineViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MineViewModelKey_Factory create() {
    return MineViewModelKey_Factory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MineViewModelModule.MineViewModelKeyModule.provideMineViewModelKey());
  }

  public static final class InstanceHolder {
    private static final MineViewModelKey_Factory INSTANCE = new MineViewModelKey_Factory();

    private InstanceHolder() {}

    public static MineViewModelKey_Factory getInstance() {
      return INSTANCE;
    }
  }
}
