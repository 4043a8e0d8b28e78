/*
 * Base class for PushSourceFragment that ties Hilt injection to the fragment lifecycle. On either
 * onAttach overload it wraps the host context once and then injects fields through the fragment
 * component, which componentManager builds lazily. getContext and onGetLayoutInflater hand out
 * Hilt context wrappers, so code using those contexts reaches this fragment's component. The
 * injected flag limits injection to at most once per instance, even though both attach callbacks
 * call injectFragment.
 */
package com.ixsara.trader.driver.pushSource;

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

public abstract class Hilt_PushSourceFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or the first getContext call made while attached, and never reset,
   * so a later attach must come from the same activity.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, the activity now attaching must be the one it wraps, otherwise
    // checkState throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      // Uses super.getContext rather than the overridden getContext, which would call back into
      // this method.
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
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the parent inflater so that views inflated for this fragment get a context that
    // carries the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the FragmentComponentManager that holds the FragmentComponent.
   *
   * <p>Override to change the FragmentComponentManager used by this Fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily created with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          // createComponentManager may be overridden, and it runs at most once per fragment.
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injector call, so repeat calls from either onAttach overload
      // return early, and a throw during injection is not retried.
      injected = true;
      ((PushSourceFragment_GeneratedInjector) generatedComponent()).injectPushSourceFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that Hilt view models can be created for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
