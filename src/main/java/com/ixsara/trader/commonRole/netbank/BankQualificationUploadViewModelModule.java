/*
 * Registers BankQualificationUploadViewModel with Hilt in two nested modules.
 * BankQualificationUploadViewModelClassKey adds the class-name string to the key set in the
 * activity-retained component. BindsModule maps the same string to the view model in the view
 * model component. The string returned by provideViewModelClassName and the @StringKey value must
 * stay identical; otherwise the key set and the map no longer match.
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
    topLevelClass = BankQualificationUploadViewModel.class
)
public final class BankQualificationUploadViewModelModule {
  /**
   * The private constructor keeps this grouping class from being instantiated from outside.
   */
  private BankQualificationUploadViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BankQualificationUploadViewModelClassKey {
    private BankQualificationUploadViewModelClassKey() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      return "com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.commonRole.netbank.BankQualificationUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BankQualificationUploadViewModel vm);
  }
}
