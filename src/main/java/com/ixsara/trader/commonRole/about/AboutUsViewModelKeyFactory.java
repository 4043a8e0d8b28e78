/*
 * Returns the AboutUsViewModel class name from AboutUsViewModelNameModule.provideClassName() as a
 * Dagger Factory of String. The value is checked for null, so a null result throws instead of
 * being injected. create() hands back the one shared instance held by InstanceHolder.
 */
package com.ixsara.trader.commonRole.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class AboutUsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutUsViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutUsViewModelHiltModules.AboutUsViewModelNameModule.provideClassName());
  }

  public static final class InstanceHolder {
    private static final AboutUsViewModelKeyFactory INSTANCE = new AboutUsViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static AboutUsViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
