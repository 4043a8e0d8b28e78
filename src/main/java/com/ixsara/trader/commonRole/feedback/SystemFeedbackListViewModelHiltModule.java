/*
 * Registers SystemFeedbackListViewModel with Hilt's view model lookup. The binding module maps the
 * view model into the ViewModelComponent under its fully qualified class name. The name module
 * adds the same string to the key set in the ActivityRetainedComponent. The two strings must match
 * character for character, or the key set entry finds no map entry.
 */
package com.ixsara.trader.commonRole.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SystemFeedbackListViewModel.class)
public final class SystemFeedbackListViewModelHiltModule {
  private SystemFeedbackListViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SystemFeedbackListViewModelBindingModule {
    private SystemFeedbackListViewModelBindingModule() {
    }

    /**
     * An abstract bind with no body exposes the concrete view model as a ViewModel under the
     * string key. The instance comes from the component's binding for SystemFeedbackListViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixsara.trader.commonRole.feedback.SystemFeedbackListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SystemFeedbackListViewModel ViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SystemFeedbackListViewModelNameModule {
    private SystemFeedbackListViewModelNameModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Keep this equal to the StringKey on bindViewModel above.
      return "com.ixsara.trader.commonRole.feedback.SystemFeedbackListViewModel";
    }
  }
}
