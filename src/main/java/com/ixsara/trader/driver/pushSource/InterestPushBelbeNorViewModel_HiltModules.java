/*
 * Registers InterestPushBelbeNorViewModel with Hilt in two parts: a binding into a string-keyed
 * map in the view model component, and a key added to a set in the activity-retained component.
 * Both use the same fully qualified class name, and the two strings must stay identical for the
 * lookup to match.
 */
package com.ixsara.trader.driver.pushSource;

import dagger.Binds;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InterestPushBelbeNorViewModel.class
)
public final class InterestPushBelbeNorViewModel_HiltModules {
  private InterestPushBelbeNorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class InterestPushBelbeNorViewModelBindingModule {
    private InterestPushBelbeNorViewModelBindingModule() {}

    /**
     * Binds rather than provides, so the map entry reuses whatever binding constructs
     * InterestPushBelbeNorViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.driver.pushSource.InterestPushBelbeNorViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InterestPushBelbeNorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class InterestPushBelbeNorViewModelKeyModule {
    private InterestPushBelbeNorViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.ixsara.trader.driver.pushSource.InterestPushBelbeNorViewModel";
    }
  }
}
