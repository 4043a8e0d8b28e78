/*
 * Supplies the NotificationViewModel key string from KeyModule and fails if provide returns null.
 * The single shared instance sits in Holder, so it is created when Holder is first touched.
 */
package com.ixsara.trader.driver.notification;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NotificationViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NotificationViewModelKey_Factory create() {
    return NotificationViewModelKey_Factory.Holder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class Holder {
    @SuppressWarnings("deprecation")
    private static final NotificationViewModelKey_Factory INSTANCE = new NotificationViewModelKey_Factory();

    private Holder() {
    }
  }
}
