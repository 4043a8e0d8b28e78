/*
 * Hilt base class placed between NetBankMoneyOutResultActivity and ZXBaseActivity. The constructor
 * registers a context-available listener, so injection runs as soon as the activity has a context
 * during creation. Injection goes through the component of a lazily created
 * ActivityComponentManager. Default view model lookup is routed through Hilt's activity factory.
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

abstract class NetBankMoneyOutResultBaseActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager() publishes a fully
   * constructed manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so fields are injected at most once, even if the context listener fires
   * again.
   */
  private boolean injected = false;

  public NetBankMoneyOutResultBaseActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check skips the lock after first creation. The inner check stops two threads
    // that both passed the first check from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting. The cast assumes this object is a
   * NetBankMoneyOutResultActivity, whose component implements the injector interface.
   */
  public void injectActivity() {
    if (injected == false) {
      injected = true;
      ((NetBankMoneyOutResultActivity_GeneratedInjector) generatedComponent()).injectNetBankMoneyOutResultActivity((NetBankMoneyOutResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the superclass default factory so that view models bound through Hilt's map can be
   * created for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
