/*
 * Registers CheckInViewModel with Hilt's view-model lookup. It binds the class into the view-model
 * map inside ViewModelComponent and adds the same key to the key set in ActivityRetainedComponent.
 * Both strings must equal the class's fully qualified name, or the view model cannot be found. The
 * private constructors keep these holder classes from being instantiated.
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

@OriginatingElement(topLevelClass = CheckInViewModel.class)
public final class CheckInViewModelHiltModule {
  private CheckInViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * Maps the key string to the CheckInViewModel binding, so a factory lookup by that name yields
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.commonRole.checkin.CheckInViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CheckInViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedKeyModule {
    private ActivityRetainedKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the @StringKey above.
      return "com.ixsara.trader.commonRole.checkin.CheckInViewModel";
    }
  }
}
