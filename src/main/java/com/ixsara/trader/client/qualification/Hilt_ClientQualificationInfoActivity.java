/*
 * Adds Hilt field injection and Hilt-aware view models to a ZXBaseActivity subclass. The
 * constructor registers a context-available listener, so injection runs once the activity's
 * context becomes available during creation. injectActivity() then obtains the component through a
 * lazily created ActivityComponentManager and calls the entry point to fill fields. The default
 * view-model factory is wrapped so that Hilt view models are created through this activity.
 */
package com.ixsara.trader.client.qualification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClientQualificationInfoActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice; it is only read and written in injectActivity().
   */
  private boolean injected = false;

  public Hilt_ClientQualificationInfoActivity() {
    // Registering in the constructor ensures the listener is in place before the context becomes
    // available, so it is never missed.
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

  /**
   * Public and non-final, so it can be overridden to supply a different manager;
   * componentManager() calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists; the second check inside the lock
    // stops two racing threads from each creating one.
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
      // Set before the injection call, so a repeated callback does nothing.
      injected = true;
      ((ClientQualificationInfoActivity_GeneratedInjector) generatedComponent()).injectClientQualificationInfoActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models come from the activity's component; all others fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
