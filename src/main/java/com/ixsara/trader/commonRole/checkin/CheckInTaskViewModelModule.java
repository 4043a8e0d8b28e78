/*
 * Registers CheckInTaskViewModel with Hilt's view model lookup in two halves. One module binds the
 * view model into the ViewModelComponent map under its fully qualified class name. The other adds
 * that same name to a key set in the ActivityRetainedComponent. Both strings must stay identical
 * for the key set entry and the map entry to match.
 */
package com.ixsara.trader.commonRole.checkin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CheckInTaskViewModel.class)
public final class CheckInTaskViewModelModule {
  private CheckInTaskViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CheckInTaskViewModelBindingModule {
    private CheckInTaskViewModelBindingModule() {
    }

    /**
     * Binds has no body and only exposes CheckInTaskViewModel as a ViewModel in the map. The
     * instance itself comes from the component's own binding for the concrete class.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.commonRole.checkin.CheckInTaskViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckInTaskViewModel ViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CheckInTaskViewModelNameModule {
    private CheckInTaskViewModelNameModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must equal the StringKey on bindViewModel, or the key set names a class with no map entry
      // under it.
      return "com.ixsara.trader.commonRole.checkin.CheckInTaskViewModel";
    }
  }
}
