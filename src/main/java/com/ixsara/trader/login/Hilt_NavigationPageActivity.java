/*
 * Supplies NavigationPageActivity with its dependencies. The constructor registers a listener that
 * runs inject() when ComponentActivity dispatches context availability in onCreate, so the fields
 * are set by the time super.onCreate returns. inject() obtains the component through an
 * ActivityComponentManager that is built on first use and reused afterwards. It then casts the
 * component to NavigationPageActivity_GeneratedInjector to write the fields. Wrapping the default
 * factory lets view models created for this activity be injected too.
 */
package com.ixsara.trader.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that NavigationPageActivity extends to get Hilt injection once its context is available.
 */
public abstract class Hilt_NavigationPageActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public Hilt_NavigationPageActivity() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Injection happens once per instance. A second call, for example from a subclass calling
    // inject() directly, returns without touching fields that are already set.
    if (!injected) {
      injected = true;
      ((NavigationPageActivity_GeneratedInjector) generatedComponent()).injectNavigationPageActivity((NavigationPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
