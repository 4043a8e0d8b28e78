/*
 * Registers UpdateWaybillViewModel with Hilt's view model lookup in two parts. The binding module,
 * in the view model component, adds the view model to a map keyed by its fully qualified class
 * name. The key module, in the activity-retained component, adds that same name to a key set. Both
 * string literals must match each other and the class's real name.
 */
package com.ixsara.trader.client.updateWaybill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UpdateWaybillViewModel.class
)
public final class UpdateWaybillViewModelModule {
  /**
   * The private constructor keeps this class as a holder for the two nested modules only.
   */
  private UpdateWaybillViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class UpdateWaybillViewModelBindingModule {
    private UpdateWaybillViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.client.updateWaybill.UpdateWaybillViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UpdateWaybillViewModel updateWaybillViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UpdateWaybillViewModelKeyModule {
    private UpdateWaybillViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      return "com.ixsara.trader.client.updateWaybill.UpdateWaybillViewModel";
    }
  }
}
