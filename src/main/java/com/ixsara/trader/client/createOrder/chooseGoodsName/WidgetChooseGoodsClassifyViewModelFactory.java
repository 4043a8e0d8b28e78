/*
 * Supplies WidgetChooseGoodsClassifyViewModel to Dagger using its no-argument constructor. get and
 * newInstance each return a new view model on every call. create always returns one factory
 * instance, which holds no state.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WidgetChooseGoodsClassifyViewModelFactory implements Factory<WidgetChooseGoodsClassifyViewModel> {
  @Override
  public WidgetChooseGoodsClassifyViewModel get() {
    return newInstance();
  }

  public static WidgetChooseGoodsClassifyViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static WidgetChooseGoodsClassifyViewModel newInstance() {
    return new WidgetChooseGoodsClassifyViewModel();
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * The holder-class idiom creates this instance on the first create or getInstance call, and
     * the JVM's class initialization ensures only one is made.
     */
    private static final WidgetChooseGoodsClassifyViewModelFactory INSTANCE = new WidgetChooseGoodsClassifyViewModelFactory();

    private InstanceHolder() {
    }

    public static WidgetChooseGoodsClassifyViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
