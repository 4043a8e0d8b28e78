/*
 * Makes WaybillPriceMakeUpViewModel available by name to Hilt's view model lookup. The key module,
 * in the activity-retained component, puts the class name into a key set. The binding module, in
 * the view model component, maps the same name to the view model. If the two strings differ,
 * lookup by name fails.
 */
package com.ixsara.trader.driver.waybill;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoSet;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Binds;

@OriginatingElement(
    topLevelClass = WaybillPriceMakeUpViewModel.class
)
public final class WaybillPriceMakeUpViewModelModule {
  private WaybillPriceMakeUpViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WaybillPriceMakeUpViewModelKeyModule {
    private WaybillPriceMakeUpViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the StringKey on bindViewModel below.
      return "com.ixsara.trader.driver.waybill.WaybillPriceMakeUpViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WaybillPriceMakeUpViewModelBindingModule {
    private WaybillPriceMakeUpViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.driver.waybill.WaybillPriceMakeUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WaybillPriceMakeUpViewModel viewModel);
  }
}
