package com.ixsara.trader.client.order;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = DispatchViewModel.class
)
public final class DispatchViewModel_HiltModules {
  private DispatchViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds DispatchViewModel into the map under the string key given here.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(
        "com.ixsara.trader.client.order.DispatchViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DispatchViewModel dispatchViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Key: com.ixsara.trader.client.order.DispatchViewModel
    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideDispatchViewModelKey() {
      // Must match the string on bindViewModel. A class rename or move needs both updated.
      return "com.ixsara.trader.client.order.DispatchViewModel";
    }
  }
}
