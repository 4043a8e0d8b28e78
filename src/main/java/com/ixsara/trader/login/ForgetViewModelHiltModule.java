/*
 * Registers ForgetViewModel with Hilt's view-model lookup through two nested modules. The key
 * module adds the class's fully qualified name to the key set in the activity-retained scope. The
 * binding module puts the ViewModel into the view-model map under the same string. The two strings
 * must match exactly, or a key is advertised with no instance behind it.
 */
package com.ixsara.trader.login;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
  topLevelClass = ForgetViewModel.class
)
public final class ForgetViewModelHiltModule {
  private ForgetViewModelHiltModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ForgetViewModelKeyModule {
    private ForgetViewModelKeyModule() {
    }

    /**
     * The string goes into a set, so each view model adds its own entry, and equal strings
     * collapse into one element.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.ixsara.trader.login.ForgetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ForgetViewModelBindingModule {
    private ForgetViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.login.ForgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ForgetViewModel vm);
  }
}
