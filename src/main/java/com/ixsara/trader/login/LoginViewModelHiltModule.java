/*
 * Registers LoginViewModel with Hilt's view-model lookup through two nested modules. The key
 * module adds the class's fully qualified name to the key set in the activity-retained scope. The
 * binding module stores the instance in the view-model map in the ViewModel component under the
 * identical string. If the two strings drift apart, the key no longer finds a binding.
 */
package com.ixsara.trader.login;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = LoginViewModel.class
)
public final class LoginViewModelHiltModule {
  private LoginViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginViewModelKeyModule {
    private LoginViewModelKeyModule() {
    }

    /**
     * The string goes into a set of keys, one per view model; an identical string from elsewhere
     * merges into one element.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.ixsara.trader.login.LoginViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginViewModel vm);
  }
}
