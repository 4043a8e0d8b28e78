/*
 * Supplies the QuotationViewModel class-name string from QuotationViewModelHiltModule through one
 * shared, stateless factory instance.
 */
package com.ixsara.trader.driver.quotation.orderQuotation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
@DaggerGenerated
public final class QuotationViewModelClassName_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideClassName();
  }

  public static QuotationViewModelClassName_Factory create() {
    return QuotationViewModelClassNameSingletonHolder.getInstance();
  }

  public static String provideClassName() {
    // checkNotNullFromProvides throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(QuotationViewModelHiltModule.QuotationViewModelClassNameModule.provideViewModelClassName());
  }

  public static final class QuotationViewModelClassNameSingletonHolder {
    /**
     * Built when the holder class first loads, on the first create call; class initialization
     * keeps it to one instance.
     */
    private static final QuotationViewModelClassName_Factory INSTANCE = new QuotationViewModelClassName_Factory();

    private QuotationViewModelClassNameSingletonHolder() {
    }

    public static QuotationViewModelClassName_Factory getInstance() {
      return INSTANCE;
    }
  }
}
