/*
 * Provides the view-model key through a single shared factory held in the nested holder class.
 * Each get() call reads the key again from the module method.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Dagger factory with a single shared instance, exposing the CheckInViewModel key from
 * ActivityRetainedKeyModule, passed through Preconditions.checkNotNullFromProvides.
 */
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static ViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideViewModelKey() {
    // The returned string has to match the @StringKey in ViewModelBindingModule for the map lookup
    // to succeed.
    return Preconditions.checkNotNullFromProvides(CheckInViewModelHiltModule.ActivityRetainedKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    private static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static ViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
