/*
 * Injects WaybillClosingActivity's dependencies as soon as the activity receives a Context. The
 * constructor installs a context-available listener, and the listener calls inject(). inject()
 * reads the activity component through componentManager(), casts it to
 * WaybillClosingActivity_GeneratedInjector and injects the subclass instance. The component
 * manager is created lazily behind a lock, and a boolean flag keeps injection from running more
 * than once.
 */
package com.ixsara.trader.driver.waybill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaybillClosingActivity extends ZXBaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully constructed manager
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WaybillClosingActivity() {
    super();
    registerInjectListener();
  }

  private void registerInjectListener() {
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

  /**
   * Public and not final, so a subclass can return a different manager. componentManager() still
   * calls it at most once.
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

  public void inject() {
    if (!injected) {
      // The flag flips before the component lookup. If that lookup throws, a retry will not
      // attempt injection again.
      injected = true;
      WaybillClosingActivity_GeneratedInjector _injector =
          ((WaybillClosingActivity_GeneratedInjector) generatedComponent());
          WaybillClosingActivity _target = (WaybillClosingActivity) UnsafeCasts.unsafeCast(this);
      _injector.injectWaybillClosingActivity(_target);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels obtained through the default provider get Hilt dependencies, with the superclass
    // factory as the base.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
