package com.ixsara.trader.client.mine;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.c_2;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.e_2;

import w3.h_2;

/**
 * Pairs a string key with a binding of MineViewModel as ViewModel.
 */
@i3.a_2(topLevelClass = MineViewModel.class)
public final class MineViewModelHiltModule {
  private MineViewModelHiltModule() {}

  @c_2
  @e_2(ActivityRetainedComponent.class)
  public static final class MineViewModelKeyModule {
    private MineViewModelKeyModule() {}

    @d_2
    @w3.e_2
    @dagger.hilt.android.internal.lifecycle.b_2.a_2
    public static String provideViewModelKey() {
      // Must stay equal to the literal on bindViewModel below; both spell MineViewModel's fully
      // qualified name, so a rename or move needs both updated.
      return "com.ixsara.trader.client.mine.MineViewModel";
    }
  }

  @c_2
  @e_2(ViewModelComponent.class)
  public abstract static class MineViewModelBindingModule {
    private MineViewModelBindingModule() {}

    @a3.a_2
    @w3.d_2
    @h_2("com.ixsara.trader.client.mine.MineViewModel")
    @dagger.hilt.android.internal.lifecycle.b_2
    public abstract ViewModel bindViewModel(MineViewModel vm);
  }
}
