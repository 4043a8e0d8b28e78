/*
 * Supplies, as a dagger Factory, the view-model class name that InvoiceAddViewModelModule adds to
 * Hilt's key set. get and providedClassName both read it from provideClassName and fail on null.
 */
package com.ixsara.trader.client.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class InvoiceAddViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providedClassName();
  }

  public static InvoiceAddViewModelClassNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String providedClassName() {
    return Preconditions.checkNotNullFromProvides(InvoiceAddViewModelModule.InvoiceAddViewModelKeyModule.provideClassName());
  }

  /**
   * Holds the single shared instance, created when the holder class is first loaded, and create
   * returns it.
   */
  public static final class InstanceHolder {
    private static final InvoiceAddViewModelClassNameFactory INSTANCE = new InvoiceAddViewModelClassNameFactory();

    private InstanceHolder() {
    }

    public static InvoiceAddViewModelClassNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
