/*
 * Gives the check-in task fragment its Hilt injection. On attach, it wraps the host context in a
 * component-aware ContextWrapper, and inject() then hands the fragment to the injector of its
 * generated component, taken from a lazily created FragmentComponentManager, at most once per
 * instance. getContext() and the layout inflater both use such wrappers, so lookups and inflated
 * views reach this fragment's component. The default ViewModel factory is wrapped for Hilt view
 * models.
 */
package com.ixsara.trader.commonRole.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class CheckInTaskFragmentHiltBase extends BaseRefreshFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept. onAttach(Activity) compares it with the new host to
   * detect a re-attach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public CheckInTaskFragmentHiltBase() {
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads wrap and then inject. The injected flag keeps the second call from
    // injecting again.
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the stored wrapper was built on a different activity than the one now attaching,
    // since it would still point at the old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext() gives the raw host context. Calling the overridden getContext() would
      // re-enter this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null as the base fragment does instead of a wrapper
    // around a null or stale context.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the base fragment's inflater so that views inflated through it see this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Skips the lock once the manager exists. The second check inside the lock prevents duplicate
    // creation by racing threads.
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
      // Set before the injector runs, so a thrown injection is not repeated by later calls.
      injected = true;
      ((CheckInTaskFragment_GeneratedInjector) generatedComponent())
          .injectCheckInTaskFragment((CheckInTaskFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt creates Hilt-registered view models, and everything else goes to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
