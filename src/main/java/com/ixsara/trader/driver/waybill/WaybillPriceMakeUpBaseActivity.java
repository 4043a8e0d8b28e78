/*
 * Base class that connects WaybillPriceMakeUpActivity to Hilt. It lazily creates one
 * ActivityComponentManager, and once the activity's context is available it casts the component to
 * the activity's injector interface and injects its fields. It also replaces the default view
 * model factory with one that can build Hilt view models.
 */
package com.ixsara.trader.driver.waybill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class WaybillPriceMakeUpBaseActivity extends ZXBaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned inside the lock is seen by threads that read it without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injectActivity from injecting more than once.
   */
  private boolean injected = false;

  public WaybillPriceMakeUpBaseActivity() {
    // Registered in the constructor so injection runs when the context becomes available, with no
    // call needed from subclasses.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the outer test skips locking once the manager exists, and the inner test
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager =createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      // Set before injecting so that a call made during injection does not inject again.
      injected = true;
      ((WaybillPriceMakeUpActivity_GeneratedInjector) this.generatedComponent()).injectWaybillPriceMakeUpActivity(UnsafeCasts.<WaybillPriceMakeUpActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
