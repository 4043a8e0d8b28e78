package com.ixsara.trader.commonRole.bankStatement;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(topLevelClass = NetBankStatementViewModel.class)
public final class NetBankStatementViewModelModule {
  private NetBankStatementViewModelModule() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NetBankStatementViewModelBindingModule {
    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private NetBankStatementViewModelBindingModule() {}

    @a3.a_2
    @w3.d_2
    @w3.h_2("com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NetBankStatementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class NetBankStatementViewModelKeyModule {
    private NetBankStatementViewModelKeyModule() {}

    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel";
    }
  }
}
