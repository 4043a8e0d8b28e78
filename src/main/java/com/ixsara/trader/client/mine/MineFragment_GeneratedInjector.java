/*
 * Fragment-component entry point; Hilt_MineFragment casts its component to this type and calls
 * injectMineFragment to inject MineFragment.
 */
package com.ixsara.trader.client.mine;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineFragment.class)
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
