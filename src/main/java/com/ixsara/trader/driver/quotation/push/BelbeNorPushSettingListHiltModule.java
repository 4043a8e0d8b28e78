/*
 * Registers BelbeNorPushSettingListViewModel under its class-name string in two modules. The
 * binding module places the view model in a string-keyed map in the view model component, and the
 * class-name module adds the same string to a key set in the activity-retained component.
 */
package com.ixsara.trader.driver.quotation.push;

import dagger.Provides;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BelbeNorPushSettingListViewModel.class
)
public final class BelbeNorPushSettingListHiltModule {
  /**
   * Holds only the nested modules and cannot be instantiated.
   */
  private BelbeNorPushSettingListHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BelbeNorPushSettingListBindingModule {
    private BelbeNorPushSettingListBindingModule() {
    }

    /**
     * The key string must equal BelbeNorPushSettingListViewModel's full class name and the
     * string returned below.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindBelbeNorPushSettingListViewModel(
        BelbeNorPushSettingListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BelbeNorPushSettingListClassNameModule {
    private BelbeNorPushSettingListClassNameModule() {
    }

    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Changing this string without the map key above, or the reverse, leaves the key set and the
      // map out of step.
      return "com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel";
    }
  }
}
