/*
 * Base for WayBillPaidSuccessActivity that injects its dependencies when a Context first becomes
 * available. The constructor registers the listener, and the listener calls inject(). inject()
 * takes the component from the lazily built ActivityComponentManager, treats it as
 * WayBillPaidSuccessActivity_GeneratedInjector and injects the subclass instance. The manager and
 * the injected flag make both steps happen at most once per activity instance.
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

public abstract class Hilt_WayBillPaidSuccessActivity extends ZXBaseActivity
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(). Because it is set first, a second call, such as a later context event, leaves
   * the fields as they are.
   */
  private boolean injected = false;

  public Hilt_WayBillPaidSuccessActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked null check avoids taking the lock on every call. The
    // second check inside the lock stops two threads that both saw null from each building a
    // manager.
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
      injected = true;
      WayBillPaidSuccessActivity_GeneratedInjector _injector =
          ((WayBillPaidSuccessActivity_GeneratedInjector) generatedComponent());
          // The cast is valid only when this object is a WayBillPaidSuccessActivity, so this class
          // is meant solely as that activity's superclass.
          WayBillPaidSuccessActivity _target = (WayBillPaidSuccessActivity) UnsafeCasts.unsafeCast(this);
      _injector.injectWayBillPaidSuccessActivity(_target);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the platform's default factory while letting Hilt supply ViewModel
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }
}
