/*
 * Registers QuotedPriceViewModel with Hilt's ViewModel lookup through two modules. One puts the
 * ViewModel into a map keyed by its fully qualified class name. The other adds that same name to a
 * key set.
 */
package com.ixsara.trader.driver.quotation.quotedPrice;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = QuotedPriceViewModel.class
)
public final class QuotedPriceViewModel_HiltModules {
  private QuotedPriceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * The map key must match the string in provideViewModelKey, or the class name can be listed in
     * the key set with no binding to create it.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindQuotedPriceViewModel(QuotedPriceViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ActivityRetainedModule {
    private ActivityRetainedModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.driver.quotation.quotedPrice.QuotedPriceViewModel";
    }
  }
}
