/*
 * Package-private base class that prepares NetBankStatementActivity for Hilt. It injects the
 * activity through NetBankStatementActivity_GeneratedInjector as soon as the context is available.
 * It holds one lazily built ActivityComponentManager and supplies a view model factory that can
 * build Hilt-registered view models.
 */
package com.ixsara.trader.commonRole.bankStatement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NetBankStatementActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder{

  /**
   * Read without the lock on the fast path; volatile makes a manager written under the lock fully
   * visible to other threads.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object lock = new Object();

  /**
   * Ensures injection happens at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_NetBankStatementActivity() {
    // 注册上下文监听器
    registerContextListener();
  }


  private void registerContextListener() {
    // ComponentActivity dispatches this listener during its onCreate, so injected fields are ready
    // right after super.onCreate returns in the subclass.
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

  /** Creates the ActivityComponentManager. Subclasses can override to create custom instances. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists; the inner
    // one keeps creation to one manager.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((NetBankStatementActivity_GeneratedInjector) generatedComponent()).injectNetBankStatementActivity((NetBankStatementActivity) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles Hilt view models and hands any other class to the inherited factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
