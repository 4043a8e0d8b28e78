/*
 * Base class for QuotedPriceFragment that hooks it into Hilt. On attach it wraps the attached
 * context once, then injects the fragment a single time through the component held by a lazily
 * built FragmentComponentManager. Both onAttach overloads follow the same order: super first, then
 * the wrapper, then injection. getContext, the layout inflater and the default ViewModel factory
 * are all routed through this fragment.
 */
package com.ixsara.trader.driver.quotation.quotedPrice;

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

public abstract class Hilt_QuotedPriceFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or the first getContext while attached, then reused. The Activity
   * onAttach checks it to catch reattachment to a different activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so a reference written inside the lock is visible to callers that read it without
   * locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper exists from an earlier attach, it must wrap this same activity; attaching to
    // another activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext(), which is why both onAttach overloads call this only after
      // super.onAttach.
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
    // Views inflated by this fragment get a context wrapped around the base inflater and this
    // fragment.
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
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check makes createComponentManager run at most once per instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting so a repeated onAttach skips injection.
      injected = true;
      QuotedPriceFragment_GeneratedInjector injector = ((QuotedPriceFragment_GeneratedInjector) generatedComponent());
      QuotedPriceFragment quotedPriceFragment = UnsafeCasts.unsafeCast(this);

      injector.injectQuotedPriceFragment(quotedPriceFragment);
    }
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
