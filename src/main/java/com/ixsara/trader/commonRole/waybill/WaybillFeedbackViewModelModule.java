/*
 * Makes WaybillFeedbackViewModel available to Hilt in two steps. BindsModule, in the
 * ViewModelComponent, enters the view model into the ViewModel map under its fully qualified class
 * name. KeyModule, in the ActivityRetainedComponent, contributes that same name to the key set.
 * The enclosing class has a private constructor and serves only to hold both.
 */
package com.ixsara.trader.commonRole.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(topLevelClass = WaybillFeedbackViewModel.class)
public final class WaybillFeedbackViewModelModule {
  private WaybillFeedbackViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no creation logic: the map entry reuses whatever binding builds
     * WaybillFeedbackViewModel inside the ViewModelComponent.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.commonRole.waybill.WaybillFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WaybillFeedbackViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to equal the StringKey above exactly; WaybillFeedbackKeyFactory reads this value.
      return "com.ixsara.trader.commonRole.waybill.WaybillFeedbackViewModel";
    }
  }
}
