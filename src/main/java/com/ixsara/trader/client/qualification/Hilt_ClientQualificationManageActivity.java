/*
 * Adds Hilt field injection and Hilt-aware view models to a ZXBaseActivity subclass. The
 * constructor registers a context-available listener, so injection runs once the activity's
 * context becomes available during creation. injectActivity() then reaches the component through a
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

public abstract class Hilt_ClientQualificationManageActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection; it is only touched in injectActivity().
   */
  private boolean injected = false;

  public Hilt_ClientQualificationManageActivity() {
    // Registering in the constructor puts the listener in place before the context becomes
    // available, so the callback is never missed.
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
   * Public and non-final, so it can be overridden to supply another manager; componentManager()
   * calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking after the first creation; the inner check keeps two racing
    // threads from each creating a manager.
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
      // Set before the injection call, so a repeated callback returns without injecting again.
      injected = true;
      ((ClientQualificationManageActivity_GeneratedInjector) generatedComponent()).injectClientQualificationManageActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models resolve through the activity's component; every other class falls
    // back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
