/*
 * Supplies, as a dagger Factory, the InvoiceViewModel class name contributed to Hilt's key set.
 * get and providedClassName read it from provideClassName and fail if it is null.
 */
package com.ixsara.trader.client.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class InvoiceViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providedClassName();
  }

  public static InvoiceViewModelClassNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String providedClassName() {
    return Preconditions.checkNotNullFromProvides(InvoiceViewModelModule.InvoiceViewModelKeyModule.provideClassName());
  }

  /**
   * Holds one shared instance, created when the holder class first loads, and create returns it.
   */
  public static final class InstanceHolder {
    private static final InvoiceViewModelClassNameFactory INSTANCE = new InvoiceViewModelClassNameFactory();

    private InstanceHolder() {
    }

    public static InvoiceViewModelClassNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
