package com.ixsara.trader.driver.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import j3.b_2;

/**
 * MineFragmentBase casts its generated component to this interface to inject the fragment's
 * fields.
 */
@InstallIn(FragmentComponent.class)
@i3.a_2(
        topLevelClass = MineFragment.class
)
@b_2
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment fragment);
}
