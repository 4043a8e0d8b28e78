/*
 * Registers WaybillImageUploadViewModel with Hilt's view model support by binding it into the view
 * model map of the ViewModelComponent and by placing its key into the key set held by the
 * ActivityRetainedComponent.
 */
package com.ixsara.trader.commonRole.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = WaybillImageUploadViewModel.class)
public final class WaybillImageUploadViewModel_HiltModules {
  private WaybillImageUploadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class WaybillImageUploadViewModelBindsModule {
    private WaybillImageUploadViewModelBindsModule() {
    }

    /**
     * The key used for this map entry is the same fully qualified class name that provide()
     * returns below, which ties the map entry to its key-set entry.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(WaybillImageUploadViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class WaybillImageUploadViewModelKeyModule {
    private WaybillImageUploadViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixsara.trader.commonRole.waybill.WaybillImageUploadViewModel";
    }
  }
}
