/*
 * Supplies the string key that registers SettingViewModel in Hilt's view model key set. The key is
 * taken from the key module and checked for null.
 */
package com.ixsara.trader.commonRole.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SettingViewModelKeyFactory implements Factory<String> {
  public SettingViewModelKeyFactory() {
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static SettingViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * checkNotNullFromProvides throws when the provides method returns null, so a missing key fails
   * here.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SettingViewModelModule.SettingViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Lazy holder: the shared stateless instance is created on the first call to create().
   */
  public static final class InstanceHolder {
    private static final SettingViewModelKeyFactory INSTANCE = new SettingViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static SettingViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
