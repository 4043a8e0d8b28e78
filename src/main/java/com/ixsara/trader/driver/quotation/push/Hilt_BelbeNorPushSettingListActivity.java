/*
 * Ties injection of BelbeNorPushSettingListActivity to the moment its context becomes available.
 * The constructor registers a listener that calls injectOnce. injectOnce casts the activity
 * component, reached through a lazily created ActivityComponentManager, to
 * BelbeNorPushSettingListActivity_GeneratedInjector and injects this activity. The default view
 * model factory is routed through DefaultViewModelFactories so injected view models can be built.
 */
package com.ixsara.trader.driver.quotation.push;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for BelbeNorPushSettingListActivity only. injectOnce casts this instance to that
 * class.
 */
public abstract class Hilt_BelbeNorPushSettingListActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later injectOnce call does nothing.
   */
  private boolean injected = false;

  public Hilt_BelbeNorPushSettingListActivity() {
    // Registered here so the listener is in place before any context arrives.
    registerContextListener();
  }

  private void registerContextListener() {
    // Inject as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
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
    // Double-checked locking on the volatile field: the unlocked read skips the lock once the
    // manager is set, and the locked recheck stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      ((BelbeNorPushSettingListActivity_GeneratedInjector) generatedComponent()).injectBelbeNorPushSettingListActivity((BelbeNorPushSettingListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
