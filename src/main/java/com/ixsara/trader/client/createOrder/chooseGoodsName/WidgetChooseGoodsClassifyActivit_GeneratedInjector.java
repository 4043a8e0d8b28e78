/*
 * Declares the method that Hilt's activity component implements to inject a
 * WidgetChooseGoodsClassifyActivit. Hilt_WidgetChooseGoodsClassifyActivit casts its component to
 * this interface and calls it at most once.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetChooseGoodsClassifyActivit.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WidgetChooseGoodsClassifyActivit_GeneratedInjector {
  void injectWidgetChooseGoodsClassifyActivit(WidgetChooseGoodsClassifyActivit widgetChooseGoodsClassifyActivit);
}
