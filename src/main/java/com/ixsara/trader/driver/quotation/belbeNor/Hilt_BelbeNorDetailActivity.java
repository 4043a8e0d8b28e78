/*
 * Hilt base for BelbeNorDetailActivity. The constructor registers a listener that runs inject once
 * the activity's context is ready, and inject casts the activity component to the generated
 * injector to fill the activity's fields. The component manager is created lazily and
 * double-checked under a lock. The default view model factory is wrapped so that Hilt-registered
 * view models are created from the component.
 */
package com.ixsara.trader.driver.quotation.belbeNor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BelbeNorDetailActivity. Fields are injected once, when the context first becomes
 * available.
 */
public abstract class Hilt_BelbeNorDetailActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BelbeNorDetailActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity is created.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    }
    );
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
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          // Runs at most once per instance: the volatile field and the second check under the lock
          // keep two threads from creating separate managers.
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BelbeNorDetailActivity_GeneratedInjector) generatedComponent()).injectBelbeNorDetailActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
