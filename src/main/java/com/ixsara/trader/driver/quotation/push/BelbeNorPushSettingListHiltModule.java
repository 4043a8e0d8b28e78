package com.ixsara.trader.driver.quotation.push;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = BelbeNorPushSettingListViewModel.class
)
public final class BelbeNorPushSettingListHiltModule {
  /**
   * Never instantiated; this class only groups the two nested modules.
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
    @a3.a_2
    @w3.d_2
    @w3.h_2("com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindBelbeNorPushSettingListViewModel(
        BelbeNorPushSettingListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BelbeNorPushSettingListClassNameModule {
    private BelbeNorPushSettingListClassNameModule() {
    }

    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      // Must stay equal to the binding key above. A class rename must update both strings.
      return "com.ixsara.trader.driver.quotation.push.BelbeNorPushSettingListViewModel";
    }
  }
}
