package com.ixsara.trader.login;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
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

    @a3.d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the string on bindViewModel below exactly, or the lookup would miss.
      return "com.ixsara.trader.login.LoginViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    @a3.a_2
    @w3.d_2
    @w3.h_2("com.ixsara.trader.login.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoginViewModel vm);
  }
}
