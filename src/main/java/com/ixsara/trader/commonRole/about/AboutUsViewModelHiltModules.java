/*
 * Registers AboutUsViewModel with Hilt's view model lookup through two modules. The name module,
 * installed in the activity-retained component, adds the view model's fully qualified class name
 * to a string set. The binding module, installed in the ViewModel component, puts the view model
 * into a map under the same string. The set entry and the map key must therefore stay identical.
 */
package com.ixsara.trader.commonRole.about;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AboutUsViewModel.class
)
public final class AboutUsViewModelHiltModules {
  private AboutUsViewModelHiltModules() {
  }

  /**
   * The module that provides the ViewModel name.
   */
  @Module
  @dagger.hilt.InstallIn(ActivityRetainedComponent.class)
  public static final class AboutUsViewModelNameModule {
    private AboutUsViewModelNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideClassName() {
      // This string must match the @StringKey on bindViewModel below.
      return "com.ixsara.trader.commonRole.about.AboutUsViewModel";
    }
  }

  /**
   * The module that provides the ViewModel binding as a map entry.
   */
  @Module
  @dagger.hilt.InstallIn(ViewModelComponent.class)
  public abstract static class AboutUsViewModelBindingModule {
    private AboutUsViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @StringKey("com.ixsara.trader.commonRole.about.AboutUsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(AboutUsViewModel vm);
  }
}
