/*
 * Makes WayBillPayViewModel available through Hilt by binding it into the view model map of the
 * ViewModelComponent and adding its class-name key to the key set of the
 * ActivityRetainedComponent.
 */
package com.ixsara.trader.commonRole.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WayBillPayViewModel.class)
public final class WayBillPayViewModel_HiltModules {
  private WayBillPayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WayBillPayViewModelBindsModule {
    private WayBillPayViewModelBindsModule() {
    }

    /**
     * The StringKey below and the string returned by provide() are the same class name, so the map
     * entry and the key-set entry refer to one view model.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.commonRole.waybill.WayBillPayViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(WayBillPayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WayBillPayViewModelKeyModule {
    private WayBillPayViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixsara.trader.commonRole.waybill.WayBillPayViewModel";
    }
  }
}
