/*
 * Acts as a Dagger Factory for WaybillSectionFactoryImpl with no dependencies. get() and the
 * static provide() each build a new instance, so nothing is cached here. create() returns the one
 * factory instance kept by InstanceHolder.
 */
package com.ixsara.trader.client.waybill.waybillMain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WaybillMainStateFactory implements Factory<WaybillSectionFactoryImpl> {
  @Override
  public WaybillSectionFactoryImpl get() {
    return provide();
  }

  public static WaybillMainStateFactory create() {
    return InstanceHolder.getInstance();
  }

  public static WaybillSectionFactoryImpl provide() {
    // A fresh object is built on every call.
    return new WaybillSectionFactoryImpl();
  }

  public static final class InstanceHolder {
    private static final WaybillMainStateFactory INSTANCE = new WaybillMainStateFactory();

    private InstanceHolder() {
    }

    public static WaybillMainStateFactory getInstance() {
      return INSTANCE;
    }
  }
}
