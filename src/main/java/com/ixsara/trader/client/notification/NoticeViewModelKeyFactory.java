/*
 * Supplies the NoticeViewModel key string by reading it from the key module, rejecting a null
 * result. create returns one shared instance held in a lazily loaded holder class.
 */
package com.ixsara.trader.client.notification;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NoticeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NoticeViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(NoticeViewModel_HiltModules.KeyModule.provideNoticeViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once and thread-safely.
     */
    private static final NoticeViewModelKeyFactory INSTANCE = new NoticeViewModelKeyFactory();

    private InstanceHolder() {}

    public static NoticeViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
