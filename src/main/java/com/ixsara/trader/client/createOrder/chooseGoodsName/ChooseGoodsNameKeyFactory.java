package com.ixsara.trader.client.createOrder.chooseGoodsName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * The factory holds no state, so a single shared instance is reused.
 */
@DaggerGenerated
public final class ChooseGoodsNameKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static ChooseGoodsNameKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String newInstance() {
    // The key from the module is passed through Preconditions.checkNotNullFromProvides before
    // being returned, each time get or newInstance runs.
    return Preconditions.checkNotNullFromProvides(ChooseGoodsNameViewModelModule.ChooseGoodsNameKeyModule.provideChooseGoodsNameKey());
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    private static final ChooseGoodsNameKeyFactory INSTANCE = new ChooseGoodsNameKeyFactory();

    private InstanceHolder() {
    }

    public static ChooseGoodsNameKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
