/*
 * Base class for DriverMainActivity that injects its fields. The constructor registers a listener
 * that calls inject once a context is available. inject gets the component through
 * componentManager, which creates the ActivityComponentManager lazily, and casts it to
 * DriverMainActivity_GeneratedInjector. The view-model factory wraps the superclass factory so
 * that view models can come from the component.
 */
package com.ixsara.trader.driver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverMainActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the manager written inside the lock visible to threads that read it in the
   * unlocked first check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag keeps injection to one run, even if inject is called again directly or by the
   * listener.
   */
  private boolean injected = false;

  public Hilt_DriverMainActivity() {
    // Registering the listener in the constructor means injection waits until the activity has a
    // context. This is needed because the component manager is built from this activity.
    addContextListener();
  }

  private void addContextListener() {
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
    // Double-checked locking: the unlocked check skips synchronization once the manager exists,
    // and the second check stops two threads from each creating one.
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
      injected = true;
      ((DriverMainActivity_GeneratedInjector) generatedComponent())
          .injectDriverMainActivity((DriverMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as the second argument.
    return DefaultViewModelFactories.getActivityFactory(
        /* activity = */ this,
        /* super = */ super.getDefaultViewModelProviderFactory());
  }
}
