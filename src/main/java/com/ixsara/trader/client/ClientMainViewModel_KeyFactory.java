/*
 * Supplies the ClientMainViewModel key string as a Factory by delegating to KeyModule.provide.
 * create returns one shared instance kept in a nested holder class, which is only loaded, and so
 * only builds it, on first use.
 */
package com.ixsara.trader.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ClientMainViewModel_KeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ClientMainViewModel_KeyFactory create() {
    return ClientMainViewModel_KeyFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Throws if provide ever returned null, rather than handing null on to callers.
    return Preconditions.checkNotNullFromProvides(ClientMainViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ClientMainViewModel_KeyFactory INSTANCE = new ClientMainViewModel_KeyFactory();

    private InstanceHolder() {
    }

    public static ClientMainViewModel_KeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
