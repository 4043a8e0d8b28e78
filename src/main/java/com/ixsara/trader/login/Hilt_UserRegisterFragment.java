/*
 * Base class that connects UserRegisterFragment to Hilt's fragment component; it extends Fragment
 * directly. Either onAttach variant builds the context wrapper once, then injects members once
 * through the component from a lazily created FragmentComponentManager. The same wrapper is
 * returned by getContext, and inflated views get a similar wrapper. The default view-model factory
 * is replaced with Hilt's, which wraps the base one.
 */
package com.ixsara.trader.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserRegisterFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built lazily from the host context; stays null until the first attach or the first getContext
   * call that finds a host.
   */
  private ContextWrapper componentContext;

  /**
   * Declared volatile so the unlocked check in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent across repeated attach callbacks.
   */
  private boolean injected = false;

  public Hilt_UserRegisterFragment() {
  }

  /**
   * Forwards the layout id, so Fragment's default onCreateView inflates that layout without an
   * override.
   */
  public Hilt_UserRegisterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super.onAttach must run first, so the base context exists when the wrapper is built.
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
    // Fails if the fragment was retained and attached to another activity, since injected fields
    // would point at the old one. A null wrapper (first attach) always passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext on purpose; the overridden getContext would call this method again.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
    }
  }

  @Override
  public Context getContext() {
    // While not attached, this returns null as the base fragment does instead of a wrapper
    // around a null or stale context.
    if (super.getContext() == null) {
      // Returning null here, rather than a wrapper, matches what callers expect from a detached
      // fragment.
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper makes context lookups from inflated views resolve to this fragment's component.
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
        if (cachedComponentManager == null) {
          // The second null check, inside the lock, makes sure only one manager is ever stored
          // even under concurrent first calls.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a nested call during injection returns without injecting
      // again.
      injected = true;
      ((UserRegisterFragment_GeneratedInjector) generatedComponent()).injectUserRegisterFragment((UserRegisterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles annotated view models and hands every other class to the base factory
    // supplied here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
