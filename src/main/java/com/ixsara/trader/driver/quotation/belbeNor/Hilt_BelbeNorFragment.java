/*
 * On attach, the context is wrapped once and kept, and the fragment's fields are injected through
 * the fragment component cast to BelbeNorFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated here also resolve through this
 * fragment. The lazily created component manager backs generatedComponent, inject and the view
 * model factory. That factory falls back to the base factory for view models that Hilt does not
 * register.
 */
package com.ixsara.trader.driver.quotation.belbeNor;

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

/**
 * Base for BelbeNorFragment. It wraps the context so lookups go through this fragment's
 * component, and it injects fields once per instance.
 */
public abstract class Hilt_BelbeNorFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Because contextWrapper is kept across detach, a reattach must be to the activity it already
    // wraps, or the check throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext returns the wrapper itself.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null as the base fragment does instead of a wrapper
    // around a null or stale context.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built on each call around the base inflater, rather than reusing
    // contextWrapper.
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
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          // Created at most once per instance, guarded by the volatile read and the lock.
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a failed injection is not retried by later attaches.
      injected = true;
      ((BelbeNorFragment_GeneratedInjector) generatedComponent()).injectBelbeNorFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the base factory as the fallback for view models that have no Hilt key.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
