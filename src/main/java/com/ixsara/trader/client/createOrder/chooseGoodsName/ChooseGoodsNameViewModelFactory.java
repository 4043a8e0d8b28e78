/*
 * Builds ChooseGoodsNameViewModel instances for Dagger, with no dependencies. create hands out one
 * shared factory, while get and newInstance construct a fresh view model on every call, so nothing
 * is cached here.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseGoodsNameViewModelFactory implements Factory<ChooseGoodsNameViewModel> {
  @Override
  public ChooseGoodsNameViewModel get() {
    return newInstance();
  }

  public static ChooseGoodsNameViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ChooseGoodsNameViewModel newInstance() {
    return new ChooseGoodsNameViewModel();
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create or
     * getInstance call.
     */
    private static final ChooseGoodsNameViewModelFactory INSTANCE = new ChooseGoodsNameViewModelFactory();

    private InstanceHolder() {
    }

    public static ChooseGoodsNameViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
