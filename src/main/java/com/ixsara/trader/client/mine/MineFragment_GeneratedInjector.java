package com.ixsara.trader.client.mine;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.e_2;

import j3.b_2;

/**
 * Hilt_MineFragment casts its component to this interface; keep the method name in step.
 */
@e_2(FragmentComponent.class)
@b_2
@i3.a_2(topLevelClass = MineFragment.class)
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
