/*
 * Registers ClientQualificationInfoViewModel for Hilt's view-model lookup in two halves. The
 * ViewModelComponent module binds the injected instance into a map keyed by its fully qualified
 * class name. The ActivityRetainedComponent module contributes that same name to a key set. The
 * two literals must match exactly, because a name found in the key set is resolved by looking up
 * the map entry with that key.
 */
package com.ixsara.trader.client.qualification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * The Hilt Modules for {@link ClientQualificationInfoViewModel}.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ClientQualificationInfoViewModel.class)
public final class ClientQualificationInfoViewModelHiltModule {
  private ClientQualificationInfoViewModelHiltModule() {
  }

  /**
   * The Hilt ViewModelComponent Module for {@link ClientQualificationInfoViewModel}.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ViewModelComponent.class)
  public abstract static class ClientQualificationInfoViewModelBindingModule {
    private ClientQualificationInfoViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(value = "com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ClientQualificationInfoViewModel vm);
  }

  /**
   * The Hilt ActivityRetainedComponent Module for {@link ClientQualificationInfoViewModel} to hold the name of the view model class.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(value = ActivityRetainedComponent.class)
  public static final class ClientQualificationInfoViewModelNameModule {
    private ClientQualificationInfoViewModelNameModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelName() {
      // Must equal the StringKey value above, since the key-set name is used to look up the map
      // entry.
      return "com.ixsara.trader.client.qualification.ClientQualificationInfoViewModel";
    }
  }
}
