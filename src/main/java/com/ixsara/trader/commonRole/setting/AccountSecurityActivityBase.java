/*
 * Gives the account-security screen its Hilt setup. It creates one ActivityComponentManager per
 * activity, on first use. It injects the activity's members once a Context becomes available. It
 * also builds default view models through Hilt's activity factory. The constructor registers the
 * context listener, so injection runs inside super.onCreate, before any subclass code that follows
 * that call.
 */
package com.ixsara.trader.commonRole.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AccountSecurityActivityBase extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * This uses double-checked locking. Because the field is volatile, other threads see a fully
   * built manager once it is assigned. componentManagerLock makes sure only one manager is ever
   * created.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection if the context-available callback fires again.
   */
  private boolean injected = false;

  public AccountSecurityActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * This is public and not final, so a subclass can supply its own manager. It runs at most once,
   * under the lock in componentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((AccountSecurityActivity_GeneratedInjector) generatedComponent()).injectAccountSecurityActivity(UnsafeCasts.<AccountSecurityActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the framework's default factory. Hilt builds the view models registered with it, and all
   * other classes fall back to the wrapped factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
