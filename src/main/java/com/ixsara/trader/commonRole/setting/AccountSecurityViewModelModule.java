/*
 * Registers AccountSecurityViewModel with Hilt in two steps. The key module adds the class name to
 * the activity-retained set of view model keys. The binding module maps that same name to the view
 * model inside the view model component. The two strings must match exactly, or Hilt's factory
 * cannot pair the key with its binding.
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

@OriginatingElement(topLevelClass = AccountSecurityViewModel.class)
public final class AccountSecurityViewModelModule {

  /**
   * The private constructor makes this class only a holder for the two nested modules.
   */
  private AccountSecurityViewModelModule() {
  }

  /**
   * Contributes the view model's key to the set of known Hilt view models.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AccountSecurityViewModelKeyModule {

    private AccountSecurityViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This must stay identical to the @StringKey below and to the view model's fully qualified
      // class name.
      return "com.ixsara.trader.commonRole.setting.AccountSecurityViewModel";
    }
  }

  /**
   * Binds the view model into the Hilt view model map under its class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class AccountSecurityViewModelBindingModule {

    private AccountSecurityViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.commonRole.setting.AccountSecurityViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AccountSecurityViewModel viewModel);
  }
}
