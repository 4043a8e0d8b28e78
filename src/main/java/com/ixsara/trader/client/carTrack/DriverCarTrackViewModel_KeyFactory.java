/*
 * Exposes the DriverCarTrackViewModel key as a Factory of String that delegates to
 * KeyModule.provide. create always returns the same instance, which is built lazily when the
 * nested holder class is first loaded.
 */
package com.ixsara.trader.client.carTrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DriverCarTrackViewModel_KeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static DriverCarTrackViewModel_KeyFactory create() {
    return DriverCarTrackViewModel_KeyFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Throws instead of returning null if the provide method ever yields null.
    return Preconditions.checkNotNullFromProvides(DriverCarTrackViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final DriverCarTrackViewModel_KeyFactory INSTANCE = new DriverCarTrackViewModel_KeyFactory();

    private InstanceHolder() {
    }

    public static DriverCarTrackViewModel_KeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
