/*
 * Entry point installed in the activity component. Hilt_PushGoodsDetailActivity casts its
 * component to this type and calls the method to fill the activity's fields.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushGoodsDetailActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PushGoodsDetailActivity_GeneratedInjector {
  void injectPushGoodsDetailActivity(PushGoodsDetailActivity unusedInstance);
}
