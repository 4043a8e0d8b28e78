/*
 * Exposes the CreateOrderViewModel key as a Factory of String by calling KeyModule.provide. create
 * returns one shared instance held in a nested holder class, which builds it lazily on first
 * access.
 */
package com.ixsara.trader.client.createOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateOrderViewModel_KeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CreateOrderViewModel_KeyFactory create() {
    return CreateOrderViewModel_KeyFactory.InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // Throws rather than passing null on if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CreateOrderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CreateOrderViewModel_KeyFactory INSTANCE = new CreateOrderViewModel_KeyFactory();

    private InstanceHolder() {
    }

    public static CreateOrderViewModel_KeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
