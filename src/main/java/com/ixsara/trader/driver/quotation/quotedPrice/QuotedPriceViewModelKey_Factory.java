/*
 * Supplies the string key of QuotedPriceViewModel by delegating to the ActivityRetainedModule
 * provider. A single shared instance comes from the nested holder class.
 */
package com.ixsara.trader.driver.quotation.quotedPrice;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class QuotedPriceViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return keyValue();
  }

  public static QuotedPriceViewModelKey_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String keyValue() {
    // Fails if the provider returns null, so a key is always a non-null string.
    return Preconditions.checkNotNullFromProvides(QuotedPriceViewModel_HiltModules.ActivityRetainedModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    private static final QuotedPriceViewModelKey_Factory INSTANCE = new QuotedPriceViewModelKey_Factory();

    private InstanceHolder() {
    }

    public static QuotedPriceViewModelKey_Factory getInstance() {
      return INSTANCE;
    }
  }
}
