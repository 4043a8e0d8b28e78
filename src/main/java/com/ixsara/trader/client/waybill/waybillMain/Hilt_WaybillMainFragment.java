/*
 * Sits as a Hilt layer over ZXBaseFragment for WaybillMainFragment. On attach it wraps the host
 * context and then injects the fragment once through the component held by a
 * FragmentComponentManager. The component manager is created lazily and shared by
 * generatedComponent() and inject(). The context wrapper is created lazily and shared by onAttach
 * and getContext. Layout inflaters are rewrapped with this fragment, and the default ViewModel
 * factory is Hilt's, with the base factory as fallback.
 */
package com.ixsara.trader.client.waybill.waybillMain;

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

/**
 * A class extending {@link ZXBaseFragment} and injected by Hilt to get
 * access to the generated component and other functionalities.
 */
public abstract class Hilt_WaybillMainFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from super.getContext() and then reused. A later onAttach(Activity) checks the
   * activity behind it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the two onAttach overloads, which may both run for one attach, inject the
   * fields only once.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach, when the wrapper is still null, always passes. A fragment that already has a
    // wrapper and is attached to a different activity fails here with IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() rather than the override below, so the override does not recurse
      // into itself.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // When not attached, returns null like the base Fragment instead of wrapping a null context.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment, so views inflated through it get that
    // wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
    // stops two threads from each creating a manager.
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
      // The flag is set before the injection call, so a re-entrant inject() during injection does
      // nothing.
      injected = true;
      ((WaybillMainFragment_GeneratedInjector) generatedComponent()).injectWaybillMainFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's own default factory is passed in as the fallback for Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
