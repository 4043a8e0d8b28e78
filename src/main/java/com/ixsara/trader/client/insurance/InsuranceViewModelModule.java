/*
 * Declares the two Hilt bindings InsuranceViewModel needs. The ActivityRetainedComponent module
 * adds the view model's class name to the key set. The ViewModelComponent module binds the view
 * model into a map under the same name. The two strings must match exactly, or Hilt cannot pair
 * the key with the binding.
 */
package com.ixsara.trader.client.insurance;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = InsuranceViewModel.class)
public final class InsuranceViewModelModule {
  private InsuranceViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey of bindInsuranceViewModel below.
      return "com.ixsara.trader.client.insurance.InsuranceViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map without creating it; the instance itself comes from
     * InsuranceViewModelFactory.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.client.insurance.InsuranceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindInsuranceViewModel(
        InsuranceViewModel insuranceViewModel);
  }
}
