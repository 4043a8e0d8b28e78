/*
 * Registers DriverQualificationInfoViewModel with Hilt's view-model lookup. The key module puts
 * the class name into the key set in the activity-retained component. The binds module maps the
 * same name to the view model inside the view-model component. Both strings refer to one entry and
 * must match character for character.
 */
package com.ixsara.trader.driver.qualification;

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

@OriginatingElement(topLevelClass = DriverQualificationInfoViewModel.class)
public final class DriverQualificationInfoViewModelModule {
  private DriverQualificationInfoViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DriverQualificationInfoViewModelKeyModule {
    private DriverQualificationInfoViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.driver.qualification.DriverQualificationInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DriverQualificationInfoViewModelBindsModule {
    private DriverQualificationInfoViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.driver.qualification.DriverQualificationInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DriverQualificationInfoViewModel vm);
  }
}
