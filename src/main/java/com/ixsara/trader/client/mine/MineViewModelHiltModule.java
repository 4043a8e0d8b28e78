/*
 * Registers MineViewModel with Hilt's view model lookup in two parts: a key-set entry in the
 * activity-retained component and a map binding in the view model component. Both use the same
 * class-name string, so the two strings must change together or the view model can't be found.
 */
package com.ixsara.trader.client.mine;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;

import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineViewModel.class)
public final class MineViewModelHiltModule {
  /**
   * Only a holder for the nested modules; never instantiated.
   */
  private MineViewModelHiltModule() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MineViewModelKeyModule {
    private MineViewModelKeyModule() {}

    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.client.mine.MineViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MineViewModelBindingModule {
    private MineViewModelBindingModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.client.mine.MineViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(MineViewModel vm);
  }
}
