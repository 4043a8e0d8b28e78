/*
 * Base for MineFragment that connects it to Hilt injection. On attach it creates one context
 * wrapper bound to this fragment, then injects MineFragment through its entry point, at most once
 * per instance. getContext and onGetLayoutInflater return wrapped contexts so lookups and inflated
 * views reach the fragment's component, and the default ViewModel factory is wrapped for Hilt view
 * models. One component manager, created lazily under a lock, serves every component lookup.
 */
package com.ixsara.trader.client.mine;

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

public abstract class Hilt_MineFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder  {
  /**
   * Created once, on the first attach or on a getContext call while attached, and never replaced;
   * the check in onAttach(Activity) depends on that.
   */
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object lock = new Object();

  /**
   * Never reset, so a fragment that is detached and attached again is not injected twice.
   */
  private boolean injected = false;

  public Hilt_MineFragment() {
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The framework's onAttach(Context) may call onAttach(Activity), so both overloads can run for
    // one attach; the injected flag turns the second inject into a no-op.
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes only on first attach or when findActivity of the cached wrapper is this activity;
    // the wrapper is never rebuilt, so a different host is refused.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    inject();
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext calls back into this method and
      // would recurse.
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
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike getContext, this builds a fresh wrapper on every call, around the inflater the base
    // fragment returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Not final, unlike componentManager, so a subclass can return another manager; only
   * componentManager calls it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /** Injects the component. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment((MineFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
