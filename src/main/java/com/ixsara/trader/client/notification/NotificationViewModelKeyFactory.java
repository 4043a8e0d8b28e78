/*
 * Supplies the NotificationViewModel key string by reading it from the key module, rejecting a
 * null result. create returns one shared instance held in a lazily loaded holder class.
 */
package com.ixsara.trader.client.notification;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NotificationViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NotificationViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provideNotificationViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does exactly once and
     * thread-safely.
     */
    private static final NotificationViewModelKeyFactory INSTANCE = new NotificationViewModelKeyFactory();

    private InstanceHolder() {}

    public static NotificationViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
