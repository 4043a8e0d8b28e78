/*
 * Base activity that supplies DriverCarTrackActivity with its dependencies. The constructor
 * registers a context-available listener that calls inject, and inject fetches the activity
 * component from the lazily created component manager and runs the injector entry point on this
 * activity. getDefaultViewModelProviderFactory is replaced so that Hilt view models can be created
 * for this activity.
 */
package com.ixsara.trader.client.carTrack;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverCarTrackActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager makes a fully built manager
   * visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures injection runs at most once, even if the listener is called again.
   */
  private boolean injected = false;

  public Hilt_DriverCarTrackActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback, which runs during the activity's
    // onCreate, so injected fields are not yet set while the constructor runs.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context newContext) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Creates a new component manager for this activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once the manager exists, and the
    // check under componentLock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects this Hilt_DriverCarTrackActivity. */
  public void inject() {
    // The flag is set before injection starts, so a nested call made during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((DriverCarTrackActivity_GeneratedInjector) generatedComponent()).injectDriverCarTrackActivity(UnsafeCasts.<DriverCarTrackActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the superclass factory for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
