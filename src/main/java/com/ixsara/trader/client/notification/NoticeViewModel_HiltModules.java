package com.ixsara.trader.client.notification;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = NoticeViewModel.class
)
public final class NoticeViewModel_HiltModules {
  private NoticeViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds NoticeViewModel into the map under the string key given here.
     */
    @a3.a_2
    @w3.d_2
    @w3.h_2(
        "com.ixsara.trader.client.notification.NoticeViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NoticeViewModel noticeViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    // Key: com.ixsara.trader.client.notification.NoticeViewModel
    @d_2
    @w3.e_2
    @HiltViewModelMap.KeySet
    public static String provideNoticeViewModelKey() {
      // Must stay identical to the string on bindViewModel. Renaming or moving the class means
      // changing both.
      return "com.ixsara.trader.client.notification.NoticeViewModel";
    }
  }
}
