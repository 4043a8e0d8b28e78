/*
 * Base activity that injects DriverNoticeActivity's dependencies before the activity first
 * receives a context, and serves its ViewModels through Hilt's factory. The constructor registers
 * a context-available listener that calls inject. inject gets the activity component from a lazily
 * created ActivityComponentManager and hands this activity to the entry-point method once.
 */
package com.ixsara.trader.driver.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverNoticeActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a repeated context callback does not inject a second time.
   */
  private boolean injected = false;

  public Hilt_DriverNoticeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting, so a re-entrant call made during injection returns without
   * doing anything.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DriverNoticeActivity_GeneratedInjector) generatedComponent()).injectDriverNoticeActivity(
      UnsafeCasts.<DriverNoticeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels with injected constructors resolve against this
    // activity's component.
    return DefaultViewModelFactories.getActivityFactory(
        /** activity = */ this,
        /** fromFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
