/*
 * Connects NetBankWithdrawActivity to a Hilt activity component. The constructor registers a
 * context callback that calls injectActivity. That method gets the component through
 * componentManager(), which builds one ActivityComponentManager under a lock. It casts the
 * component to the activity's injector interface and injects the subclass instance, and the
 * injected flag limits this to once per instance. getDefaultViewModelProviderFactory routes view
 * model creation through Hilt so view models can receive injected dependencies.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class NetBankWithdrawActivityBase extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so a manager written inside the synchronized block is seen fully built by
   * threads that read it on the unlocked path.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  public NetBankWithdrawActivityBase() {
    super();
    // Injection waits for the context callback instead of running here in the constructor.
    registerContextListener();
  }

  /** Registers a context listener. */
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

  /** Creates the component manager for this activity. */
  public  ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Returns the lazily created component manager. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops a thread that waited on the lock from replacing a manager another thread
    // already made.
    if (activityComponentManager == null) {
        synchronized (componentLock) {
            if (activityComponentManager == null) {
              activityComponentManager = createComponentManager();
            }
        }
    }
    return activityComponentManager;
  }

  /** Injects this activity's members on the first call. */
  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection does nothing.
      injected = true;
      ((NetBankWithdrawActivity_GeneratedInjector) generatedComponent()).injectNetBankWithdrawActivity(
          (NetBankWithdrawActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /** Returns the default view model factory using the Hilt API. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built with injected dependencies, and other view model classes fall
    // back to the factory from the superclass.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
