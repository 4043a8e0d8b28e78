/*
 * Supplies the DispatchDriverViewModel key string by reading it from the key module, rejecting a
 * null result. create returns one shared instance held in a lazily loaded holder class.
 */
package com.ixsara.trader.client.order;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DispatchDriverViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static DispatchDriverViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(DispatchDriverViewModel_HiltModules.KeyModule.provideDispatchDriverViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM does exactly once and
     * thread-safely.
     */
    private static final DispatchDriverViewModelKeyFactory INSTANCE = new DispatchDriverViewModelKeyFactory();

    private InstanceHolder() {}

    public static DispatchDriverViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
