/*
 * Base class for SystemFeedbackActivity that lets Hilt fill its injected fields and supply its
 * view models. The constructor registers a listener, so inject runs once the activity's context
 * becomes available. The component manager is built lazily on first use and then reused. inject
 * casts the manager's component to SystemFeedbackActivity_GeneratedInjector and passes this
 * activity to it. The default view model factory is wrapped so that Hilt-bound view models resolve
 * through this activity's component.
 */
package com.ixsara.trader.commonRole.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SystemFeedbackActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject the fields a
   * second time.
   */
  private boolean injected = false;

  public Hilt_SystemFeedbackActivity() {
    super();
    // Registering in the constructor guarantees that the listener exists before the context is
    // attached, so injection cannot be missed.
    registerContextListener();
  }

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
    // The unlocked check skips the lock once the manager exists. The check inside the lock stops
    // two racing threads from each creating one.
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
      // The flag is set before the injector call, so a nested inject() during injection returns
      // without doing anything.
      injected = true;
      ((SystemFeedbackActivity_GeneratedInjector) generatedComponent()).injectSystemFeedbackActivity((SystemFeedbackActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Hilt-bound view models come from the activity's component, and any other view model still
    // falls back to the superclass default factory.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
