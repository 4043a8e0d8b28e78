package com.ixsara.trader.commonRole.about;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.c_2;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import w3.h_2;

@i3.a_2(
    topLevelClass = AboutUsViewModel.class
)
public final class AboutUsViewModelHiltModules {
  /**
   * No instances; only the nested modules are used.
   */
  private AboutUsViewModelHiltModules() {
  }

  /**
   * The module that provides the ViewModel name.
   */
  @c_2
  @dagger.hilt.e_2(ActivityRetainedComponent.class)
  public static final class AboutUsViewModelNameModule {
    private AboutUsViewModelNameModule() {
    }

    @d_2
    @w3.e_2
    @dagger.hilt.android.internal.lifecycle.b_2.a_2
    public static String provideClassName() {
      // Must stay equal to AboutUsViewModel's fully qualified name and to the string on
      // bindViewModel. Renaming the class means updating both.
      return "com.ixsara.trader.commonRole.about.AboutUsViewModel";
    }
  }

  /**
   * The module that provides the ViewModel binding as a map entry.
   */
  @c_2
  @dagger.hilt.e_2(ViewModelComponent.class)
  public abstract static class AboutUsViewModelBindingModule {
    private AboutUsViewModelBindingModule() {
    }

    /**
     * Exposes AboutUsViewModel as a plain ViewModel, keyed by its class name string.
     */
    @a3.a_2
    @w3.d_2
    @h_2("com.ixsara.trader.commonRole.about.AboutUsViewModel")
    @dagger.hilt.android.internal.lifecycle.b_2
    public abstract ViewModel bindViewModel(AboutUsViewModel vm);
  }
}
