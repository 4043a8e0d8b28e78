/*
 * Exposes the DriverMainViewModel class name as a Factory of String. get delegates to
 * provideViewModelKey, which reads the name from DriverMainViewModelModule. create always returns
 * the one instance held in SingletonHolder.
 */
package com.ixsara.trader.driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class DriverViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static DriverViewModelKeyFactory create() {
    return SingletonHolder.getInstance();
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides throws if the provides method returns null, so get never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(DriverMainViewModelModule.ViewModelClassNameModule.provideViewModelClassName());
  }

  /**
   * Java class initialization creates the instance on the first getInstance call and creates it
   * only once.
   */
  public static final class SingletonHolder {
    private static final DriverViewModelKeyFactory instance = new DriverViewModelKeyFactory();

    private SingletonHolder() {
    }

    public static DriverViewModelKeyFactory getInstance() {
      return instance;
    }
  }
}
