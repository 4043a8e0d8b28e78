/*
 * Dagger factory for the MineViewModel key string: get and provideKey both delegate to the key
 * module's provider and throw if it returns null, and create always returns the one shared
 * instance held in InstanceHolder.
 */
package com.ixsara.trader.client.mine;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MineViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MineViewModelHiltModule.MineViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    private static final MineViewModelKeyFactory INSTANCE = new MineViewModelKeyFactory();

    private InstanceHolder() {}

    public static MineViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
