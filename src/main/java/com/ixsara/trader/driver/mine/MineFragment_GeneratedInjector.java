/*
 * Entry point installed in FragmentComponent. The fragment's component implements it, which lets
 * MineFragmentBase cast the component and call injectMineFragment to fill MineFragment's injected
 * fields.
 */
package com.ixsara.trader.driver.mine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment fragment);
}
