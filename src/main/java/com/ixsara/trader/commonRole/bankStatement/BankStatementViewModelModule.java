/*
 * Registers BankStatementViewModel with Hilt in two parts. The binding module puts the view model
 * into the ViewModel map of ViewModelComponent under its fully qualified class name. The key
 * module adds the same name to the key set of ActivityRetainedComponent. Hilt's view model factory
 * uses that key set to decide which requested classes it builds itself.
 */
package com.ixsara.trader.commonRole.bankStatement;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BankStatementViewModel.class)
public final class BankStatementViewModelModule {
  private BankStatementViewModelModule() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BankStatementViewModelBindingModule {
    private BankStatementViewModelBindingModule() {}

    /**
     * The StringKey must be the same text that provideViewModelKey returns, so the map entry and
     * the key set name the same class.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BankStatementViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BankStatementViewModelKeyModule {
    private BankStatementViewModelKeyModule() {}

    /**
     * Contributes one element to the key set; Dagger merges it with the keys from other modules.
     */
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.ixsara.trader.commonRole.bankStatement.BankStatementViewModel";
    }
  }
}
