/*
 * Registers SettingViewModel with Hilt. The key module puts the class name into the
 * activity-retained key set that Hilt checks when a view model is requested. The binding module
 * maps the same name to the view model inside the view model component. If the two strings differ,
 * the key is known but no binding is found.
 */
package com.ixsara.trader.commonRole.setting;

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

@OriginatingElement(topLevelClass = SettingViewModel.class)
public final class SettingViewModelModule {

  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private SettingViewModelModule() {
  }

  /**
   * Contributes the view model's key to the set of known Hilt view models.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SettingViewModelKeyModule {

    private SettingViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This must equal the @StringKey value below and SettingViewModel's fully qualified class
      // name.
      return "com.ixsara.trader.commonRole.setting.SettingViewModel";
    }
  }

  /**
   * Binds the view model into the Hilt view model map under its class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class SettingViewModelBindingModule {

    private SettingViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.commonRole.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingViewModel viewModel);
  }
}
