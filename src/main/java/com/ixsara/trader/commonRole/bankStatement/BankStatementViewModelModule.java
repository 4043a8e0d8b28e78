package com.ixsara.trader.commonRole.bankStatement;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(topLevelClass = BankStatementViewModel.class)
public final class BankStatementViewModelModule {
  private BankStatementViewModelModule() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BankStatementViewModelBindingModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private BankStatementViewModelBindingModule() {}

    @a3.a_2
    @w3.d_2
    @w3.h_2("com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BankStatementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BankStatementViewModelKeyModule {
    private BankStatementViewModelKeyModule() {}

    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel";
    }
  }
}
