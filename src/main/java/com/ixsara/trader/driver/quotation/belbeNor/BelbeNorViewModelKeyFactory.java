/*
 * Dagger factory for the BelbeNorViewModel key string. get and provideViewModelKey both delegate
 * to the key module, and create hands out one shared instance.
 */
package com.ixsara.trader.driver.quotation.belbeNor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
@DaggerGenerated
public final class BelbeNorViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static BelbeNorViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideViewModelKey() {
    // Throws if the module method returns null, because a provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(BelbeNorViewModelHiltModule.BelbeNorViewModelKeyModule.provideBelbeNorViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final BelbeNorViewModelKeyFactory INSTANCE = new BelbeNorViewModelKeyFactory();

    private InstanceHolder() {
    }

    public static BelbeNorViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
