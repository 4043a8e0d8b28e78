/*
 * Gives InvoiceManagerActivity its Hilt wiring. A context listener registered in the constructor
 * injects the activity's fields once. componentManager creates the shared ActivityComponentManager
 * on first use for generatedComponent and injectActivity. The default ViewModel factory is wrapped
 * so that Hilt view models such as InvoiceViewModel can be built for this activity.
 */
package com.ixsara.trader.client.invoice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InvoiceManagerHiltActivity extends ZXBaseActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Built at most once by componentManager. It is volatile so that the check outside the lock
   * never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Set before the injection call, so later calls of injectActivity are ignored.
   */
  private boolean injected = false;

  public InvoiceManagerHiltActivity() {
    // Registered in the constructor so injection happens when the context arrives, ahead of
    // onCreate code that uses injected fields.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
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
    // Double-checked locking: the lock is taken only while the manager is null, and the inner
    // check keeps concurrent callers from creating two.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((InvoiceManagerActivity_GeneratedInjector) generatedComponent()).injectInvoiceManagerActivity(
          (InvoiceManagerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models whose names are in Hilt's key set come from Hilt, and any other class falls back
    // to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
