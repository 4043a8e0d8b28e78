/*
 * Abstract base of UpdateWaybillActivity that connects it to Hilt. Its constructor registers a
 * context listener, and that listener injects the activity's members once through an activity
 * component manager that is created on first use. Default view model creation is routed through
 * Hilt's activity factory.
 */
package com.ixsara.trader.client.updateWaybill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpdateWaybillActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that a manager assigned inside the lock is fully visible to threads that
   * read the field without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injectActivity injects the members at most once, even if the context callback runs
   * again.
   */
  private boolean injected = false;

  public Hilt_UpdateWaybillActivity() {
    // Registering here, in the constructor, puts the listener in place before the activity's
    // context becomes available.
    registerContextListener();
  }

  // Injection runs once the activity has a context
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

  /**
   * An overridable hook. componentManager calls it at most once per instance, and only under the
   * lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once the manager exists, and the
    // second stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectActivity() {
    if (!injected) {
      // Setting the flag before injecting means a reentrant call made during injection returns
      // without a second injection.
      injected = true;
      ((UpdateWaybillActivity_GeneratedInjector) generatedComponent()).injectUpdateWaybillActivity(UnsafeCasts.<UpdateWaybillActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, so Hilt-registered view models
    // receive their injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
