package com.ixsara.trader.client.createOrder.chooseGoodsName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;

/**
 * Stateless factory, so one shared instance from InstanceHolder serves every caller.
 */
@DaggerGenerated
public final class WidgetChooseGoodsClassifyKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static WidgetChooseGoodsClassifyKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String newInstance() {
    // Each call returns the module's key after it passes through
    // Preconditions.checkNotNullFromProvides. No value is cached here.
    return Preconditions.checkNotNullFromProvides(WidgetChooseGoodsClassifyViewModelModule.WidgetChooseGoodsClassifyKeyModule.provideWidgetChooseGoodsClassifyKey());
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    private static final WidgetChooseGoodsClassifyKeyFactory INSTANCE = new WidgetChooseGoodsClassifyKeyFactory();

    private InstanceHolder() {
    }

    public static WidgetChooseGoodsClassifyKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
