/*
 * Base fragment that supplies CreateOrderFragment with its dependencies and wraps its context. On
 * attach it builds a context wrapper tied to this fragment and then injects once through the
 * fragment component. getContext and onGetLayoutInflater both hand out wrapped contexts, so views
 * inflated by the fragment see a context that carries the fragment. The component manager is
 * created lazily and kept, and the default view model factory is replaced with one that can build
 * Hilt view models.
 */
package com.ixsara.trader.client.createOrder;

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

public abstract class Hilt_CreateOrderFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and reused afterwards; it wraps the host context together with this
   * fragment.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first, so super.getContext already returns the host context when the
    // wrapper is built; otherwise a null base context would be wrapped.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached to an activity other than the one its existing wrapper
    // belongs to. On a first attach there is no wrapper yet, so the check always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext rather than this class's getContext, which calls this method and
      // would recurse while the wrapper is still null.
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
    // The wrapper may not exist yet if onAttach has not reached ensureContextWrapper, so it is
    // built here on demand.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps the inflater's own context together with this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Creates a new component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check avoids the lock once the manager exists, and the
    // second check under componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects this Hilt_CreateOrderFragment. */
  public void inject() {
    // The flag is set before injecting, so the second onAttach overload, or a call that re-enters
    // during injection, does not inject again.
    if (!injected) {
      injected = true;
      ((CreateOrderFragment_GeneratedInjector) generatedComponent()).injectCreateOrderFragment(UnsafeCasts.<CreateOrderFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the fragment variant of the Hilt factory and falls back to the superclass factory for
    // view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
