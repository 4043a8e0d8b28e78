/*
 * Registers ChangePasswordViewModel with Hilt. ChangePasswordViewModelClassKey puts the class-name
 * string into the key set of the activity-retained component. BindsModule binds the view model
 * into the map of the view model component under the same string. Both strings must match exactly
 * for the lookup to succeed.
 */
package com.ixsara.trader.commonRole.netbank;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChangePasswordViewModel.class
)
public final class ChangePasswordViewModelModule {
  /**
   * The private constructor prevents outside instantiation, because the outer class only groups
   * the two nested modules.
   */
  private ChangePasswordViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ChangePasswordViewModelClassKey {
    private ChangePasswordViewModelClassKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      return "com.ixsara.trader.commonRole.netbank.ChangePasswordViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.commonRole.netbank.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChangePasswordViewModel vm);
  }
}
