/*
 * Package-private base class that gives SystemFeedbackListActivity Hilt field injection and
 * Hilt-aware view model creation. A context-available listener added in the constructor triggers
 * inject. inject runs once, guarded by a flag, and hands the activity to the
 * SystemFeedbackListActivity_GeneratedInjector obtained from the component. The activity component
 * manager is created on first request under a lock and shared by later calls.
 * getDefaultViewModelProviderFactory layers Hilt's lookup over the superclass factory.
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

 abstract class Hilt_SystemFeedbackListActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the lock below, so the double-checked read in componentManager() never
   * sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if the context listener fires more than once.
   */
  private boolean injected = false;

  public Hilt_SystemFeedbackListActivity() {
    super();
    // Added at construction time, so the listener is in place before the context arrives and
    // injection follows it.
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
    // The first check avoids locking once the manager is set. The second check, inside the lock,
    // keeps a racing thread from replacing it.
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
      // Marking the activity injected before calling the injector stops re-entry from injecting
      // twice.
      injected = true;
      ((SystemFeedbackListActivity_GeneratedInjector) generatedComponent()).injectSystemFeedbackListActivity((SystemFeedbackListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is passed as the fallback for any view model class that Hilt does not
    // know.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
