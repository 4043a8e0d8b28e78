/*
 * Base for ClientNoticeActivity that wires Hilt injection into the activity. The constructor
 * registers a context-available listener, so injection runs when the activity receives its
 * context. inject goes through a lazily created, lock-guarded component manager and runs at most
 * once per instance. The default ViewModel factory is wrapped so Hilt view models resolve.
 */
package com.ixsara.trader.client.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ClientNoticeActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object lock = new Object();

  /**
   * Set before the injector call, so any later context-available callback does nothing.
   */
  private boolean injected = false;

  public Hilt_ClientNoticeActivity() {
    // Registering in the constructor puts the listener in place before the context can arrive.
    registerContextListener();
  }

  // Injection runs as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, so a subclass can return another manager; only componentManager calls it.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /** Injects the component. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ClientNoticeActivity_GeneratedInjector) generatedComponent()).injectClientNoticeActivity((ClientNoticeActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
