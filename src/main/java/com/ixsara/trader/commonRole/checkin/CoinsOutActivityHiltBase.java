/*
 * Gives the coins-out activity its Hilt injection. The constructor registers a context listener,
 * and when that fires, inject() obtains the generated component through a lazily built
 * ActivityComponentManager and passes the activity to its injector. The injected flag allows only
 * one injection per instance. The default ViewModel factory is wrapped so that Hilt-registered
 * view models can be built for this activity.
 */
package com.ixsara.trader.commonRole.checkin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class CoinsOutActivityHiltBase extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use in componentManager(). Volatile so that a manager built under the lock is
   * fully visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public CoinsOutActivityHiltBase() {
    super();
    registerContextListener();
  }

  // Injection runs as soon as the activity's context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
    // The first check avoids locking once the manager is built. The second check, inside the lock,
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so repeated calls, or a call after a failed injection, skip
      // injection.
      injected = true;
      ((CoinsOutActivity_GeneratedInjector) generatedComponent())
          .injectCoinsOutActivity((CoinsOutActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the view models it knows about and passes all others to the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
