/*
 * Registers CoinsOutViewModel with Hilt's view model lookup. One module binds it into a
 * string-keyed ViewModel map in the ViewModel component. The other adds the same string to a key
 * set in the activity-retained component. Both strings must stay identical so that the key set and
 * the map entry match.
 */
package com.ixsara.trader.commonRole.checkin;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CoinsOutViewModel.class
)
public final class CoinsOutViewModelHiltModule {
  /**
   * The outer class only groups the nested modules and is never instantiated.
   */
  private CoinsOutViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.commonRole.checkin.CoinsOutViewModel")
    @HiltViewModelMap
    public abstract ViewModel getViewModel(CoinsOutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedKeyModule {
    private ActivityRetainedKeyModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in ViewModelBindsModule exactly.
      return "com.ixsara.trader.commonRole.checkin.CoinsOutViewModel";
    }
  }
}
