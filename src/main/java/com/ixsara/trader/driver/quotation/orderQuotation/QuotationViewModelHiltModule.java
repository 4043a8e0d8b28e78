/*
 * Registers QuotationViewModel under one string in two places that must agree: the binding module
 * maps it to a QuotationViewModel in the view model component, and the class-name module adds it
 * to a key set in the activity-retained component.
 */
package com.ixsara.trader.driver.quotation.orderQuotation;

import dagger.Provides;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = QuotationViewModel.class
)
public final class QuotationViewModelHiltModule {
  /**
   * Only a holder for the nested modules, so it cannot be instantiated.
   */
  private QuotationViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class QuotationViewModelBindingModule {
    private QuotationViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindQuotationViewModel(QuotationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class QuotationViewModelClassNameModule {
    private QuotationViewModelClassNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      return "com.ixsara.trader.driver.quotation.orderQuotation.QuotationViewModel";
    }
  }
}
