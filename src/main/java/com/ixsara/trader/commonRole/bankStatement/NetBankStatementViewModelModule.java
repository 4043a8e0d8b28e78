/*
 * Registers NetBankStatementViewModel with Hilt in two modules. The binding module places the view
 * model in the ViewModel map of ViewModelComponent, keyed by its fully qualified class name. The
 * key module adds that same name to the key set of ActivityRetainedComponent, which Hilt's view
 * model factory checks to decide which classes it builds itself.
 */
package com.ixsara.trader.commonRole.bankStatement;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NetBankStatementViewModel.class)
public final class NetBankStatementViewModelModule {
  private NetBankStatementViewModelModule() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class NetBankStatementViewModelBindingModule {
    private NetBankStatementViewModelBindingModule() {}

    /**
     * The StringKey text must match what provideViewModelKey returns, so the map entry and the key
     * set refer to the same class.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NetBankStatementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class NetBankStatementViewModelKeyModule {
    private NetBankStatementViewModelKeyModule() {}

    /**
     * Adds one element to the key set; Dagger merges it with the keys other modules contribute.
     */
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.commonRole.bankStatement.NetBankStatementViewModel";
    }
  }
}
