/*
 * Supplies the NoticeViewModel key string from KeyModule and fails if provide returns null. A
 * single shared instance lives in Holder and is created when Holder is first used.
 */
package com.ixsara.trader.driver.notification;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NoticeViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NoticeViewModelKey_Factory create() {
    return NoticeViewModelKey_Factory.Holder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(NoticeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class Holder {
    @SuppressWarnings("deprecation")
    private static final NoticeViewModelKey_Factory INSTANCE = new NoticeViewModelKey_Factory();

    private Holder() {
    }
  }
}
