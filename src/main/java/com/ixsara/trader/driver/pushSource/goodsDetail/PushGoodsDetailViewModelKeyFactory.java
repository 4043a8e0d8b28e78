/*
 * Supplies the PushGoodsDetailViewModel key string by calling the key module's
 * provideViewModelKey. checkNotNullFromProvides rejects a null result. The factory holds no state,
 * so create always returns one shared instance kept in a nested holder class.
 */
package com.ixsara.trader.driver.pushSource.goodsDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
@DaggerGenerated
public final class PushGoodsDetailViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PushGoodsDetailViewModelKeyFactory create() {
    return PushGoodsDetailViewModelKeyFactoryHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PushGoodsDetailViewModelModule.PushGoodsDetailViewModelKeyModule.provideViewModelKey());
  }

  public static final class PushGoodsDetailViewModelKeyFactoryHolder {
    /**
     * Built when the holder class is first initialized, which happens on the first getInstance
     * call.
     */
    private static final PushGoodsDetailViewModelKeyFactory INSTANCE = new PushGoodsDetailViewModelKeyFactory();

    private PushGoodsDetailViewModelKeyFactoryHolder() {
    }

    public static PushGoodsDetailViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
