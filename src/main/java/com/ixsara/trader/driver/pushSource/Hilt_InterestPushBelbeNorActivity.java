package com.ixsara.trader.driver.pushSource;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for InterestPushBelbeNorActivity. It holds the per-activity component and injects the
 * activity's fields once a context exists.
 */
public abstract class Hilt_InterestPushBelbeNorActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so fields are injected at most once, even if the context listener fires
   * again.
   */
  private boolean injected = false;

  public Hilt_InterestPushBelbeNorActivity() {
    // Registered in the constructor so the listener is in place before the activity first gets a
    // context.
    registerContextListener();
  }

  // Injection runs once a context is available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_InterestPushBelbeNorActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the ActivityComponentManager that holds the ActivityComponent.
   *
   * <p>Override to change the ActivityComponentManager used by this Activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Lazily created with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before the inject call, so a nested call returns without injecting twice.
      injected = true;
      ((InterestPushBelbeNorActivity_GeneratedInjector) generatedComponent()).injectInterestPushBelbeNorActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in as the fallback for view models the Hilt map does not hold.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
