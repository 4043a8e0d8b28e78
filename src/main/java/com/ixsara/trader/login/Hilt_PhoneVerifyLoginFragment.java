/*
 * Base class that connects PhoneVerifyLoginFragment to Hilt's fragment component. On attach it
 * wraps the host context once, then injects the fragment's members once. The injection uses a
 * component from a FragmentComponentManager that is created lazily with double-checked locking.
 * getContext and the layout inflater both return wrappers tied to this fragment, so lookups from
 * views reach its component. The default view-model factory is swapped for Hilt's, so keyed view
 * models can be created.
 */
package com.ixsara.trader.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhoneVerifyLoginFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept afterwards; onAttach(Activity) compares this wrapper's
   * activity with a new host.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unlocked read in componentManager sees a fully constructed manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so later onAttach calls do not inject the fields again.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A retained fragment reattached to a new activity would keep a wrapper and fields bound to
    // the old one, so that case fails here. A first attach (null wrapper) or the same activity
    // passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext, because this class's getContext calls back into
      // initComponentContext and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null as the base fragment does instead of a wrapper
    // around a null or stale context.
    if (super.getContext() == null) {
      // Checking the base context first keeps a stale wrapper from leaking out after the fragment
      // has detached.
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context wrapped for this fragment rather than the
    // plain activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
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
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // A second check inside the lock stops two threads that both saw null from each building a
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injection runs, so a repeated call made while fields are being
      // set does not inject twice.
      injected = true;
      ((PhoneVerifyLoginFragment_GeneratedInjector) generatedComponent()).injectPhoneVerifyLoginFragment((PhoneVerifyLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory in as the delegate, so view models Hilt does not know still go
    // through the standard factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
