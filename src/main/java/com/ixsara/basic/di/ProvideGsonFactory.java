/*
 * Supplies the network module's Gson for injection and rejects a null result. The factory has no
 * dependencies, so create returns the single instance kept in the nested holder.
 */
package com.ixsara.basic.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ProvideGsonFactory create() {
    return GsonHolder.getInstance();
  }

  /**
   * Each call goes back to the module, so whether callers share one Gson is up to the module, not
   * this factory.
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  public static final class GsonHolder {
    private static final ProvideGsonFactory INSTANCE = new ProvideGsonFactory();

    private GsonHolder() {}

    public static ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
