/*
 * Registers DriverMainViewModel with Hilt through two nested modules. The first adds the class
 * name to the view-model key set in the activity-retained component. The second binds the view
 * model into a string-keyed map in the view-model component. Both use the same class-name string,
 * and a lookup matches only when the two strings are identical.
 */
package com.ixsara.trader.driver;

import dagger.Provides;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.StringKey;
@OriginatingElement(
    topLevelClass = DriverMainViewModel.class
)
public final class DriverMainViewModelModule {
  private DriverMainViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelClassNameModule {
    private ViewModelClassNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // This string must equal the StringKey on bindViewModel. DriverViewModelKeyFactory also
      // returns it through this method.
      return "com.ixsara.trader.driver.DriverMainViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.driver.DriverMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DriverMainViewModel driverMainViewModel);
  }
}
