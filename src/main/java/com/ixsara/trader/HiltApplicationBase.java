/*
 * Builds the application-wide component and injects the concrete application when it starts. A
 * ComponentSupplier builds SingletonComponentImpl with an ApplicationContextModule wrapping this
 * application, and ApplicationComponentManager hands that component out. In onCreate the component
 * is cast to ZXApplication_GeneratedInjector and this instance is cast to ZXApplication, so the
 * running subclass must be a ZXApplication.
 */
package com.ixsara.trader;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return SingletonComponentImpl.builder()
          .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Members are injected before the application's own onCreate runs.
    ((ZXApplication_GeneratedInjector) generatedComponent()).injectZXApplication(UnsafeCasts.<ZXApplication>unsafeCast(this));
    // Called only after injection, so a subclass that calls super.onCreate() sees its injected
    // fields already set.
    super.onCreate();
  }
}
