/*
 * Supplies the DispatchViewModel key string by reading it from the key module, rejecting a null
 * result. create returns one shared instance held in a lazily loaded holder class.
 */
package com.ixsara.trader.client.order;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DispatchViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static DispatchViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(DispatchViewModel_HiltModules.KeyModule.provideDispatchViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does once and thread-safely.
     */
    private static final DispatchViewModelKeyFactory INSTANCE = new DispatchViewModelKeyFactory();

    private InstanceHolder() {}

    public static DispatchViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
