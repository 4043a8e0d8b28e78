/*
 * Supplies the network module's coroutine dispatcher for injection. The factory has no state, so
 * create returns one shared instance from the nested holder. Each get call asks the module again
 * and rejects a null result.
 */
package com.ixsara.basic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@dagger.internal.DaggerGenerated
public final class ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher();
  }

  public static ProvideCoroutineDispatcherFactory create() {
    return CoroutineDispatcherHolder.getInstance();
  }

  public static CoroutineDispatcher provideCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoroutineDispatcher());
  }

  public static final class CoroutineDispatcherHolder {
    /**
     * The holder class is initialised only when getInstance first touches it, so the shared
     * factory is built lazily and only once.
     */
    private static final ProvideCoroutineDispatcherFactory INSTANCE = new ProvideCoroutineDispatcherFactory();

    private CoroutineDispatcherHolder() {}

    public static ProvideCoroutineDispatcherFactory getInstance() {
      return INSTANCE;
    }
  }
}
