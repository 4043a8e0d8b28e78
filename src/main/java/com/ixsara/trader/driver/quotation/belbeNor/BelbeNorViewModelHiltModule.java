package com.ixsara.trader.driver.quotation.belbeNor;

import dagger.Provides;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.StringKey;
/**
 * Registers BelbeNorViewModel for view model lookup: the binding lives in the view-model
 * component, and its key lives in the activity-retained component.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BelbeNorViewModel.class
)
public final class BelbeNorViewModelHiltModule {
  private BelbeNorViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BelbeNorViewModelBindingModule {
    private BelbeNorViewModelBindingModule() {
    }

    /**
     * This map key string must equal the key-set string below. Both are the fully qualified class
     * name.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindBelbeNorViewModel(BelbeNorViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BelbeNorViewModelKeyModule {
    private BelbeNorViewModelKeyModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideBelbeNorViewModelKey() {
      // This must match the map key above and BelbeNorViewModel's class name. Renaming or
      // moving the class requires updating both strings.
      return "com.ixsara.trader.driver.quotation.belbeNor.BelbeNorViewModel";
    }
  }
}
