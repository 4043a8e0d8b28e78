/*
 * Base class that makes WaybillImageUploadActivity injectable. Its constructor registers a
 * context-available listener, so injection runs during super.onCreate, once the activity has a
 * context. The component manager is created lazily under double-checked locking, and the injected
 * flag limits injection to one call. getDefaultViewModelProviderFactory wraps the default factory
 * so ViewModels can be provided by Hilt.
 */
package com.ixsara.trader.commonRole.waybill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaybillImageUploadActivity extends ZXBaseActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so that the listener, or any direct call, injects only once.
   */
  private boolean injected = false;

  public Hilt_WaybillImageUploadActivity() {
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
    // Double-checked locking keeps creation to one manager even when threads race, while later
    // calls read the volatile field without taking the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((WaybillImageUploadActivity_GeneratedInjector) generatedComponent()).injectWaybillImageUploadActivity(((WaybillImageUploadActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
