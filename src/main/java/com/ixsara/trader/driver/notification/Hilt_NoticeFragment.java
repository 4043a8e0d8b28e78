/*
 * Base fragment that connects NoticeFragment to Hilt. On attach it wraps the host context in a
 * wrapper tied to this fragment, then injects once through the fragment component. getContext and
 * the layout inflater both hand out this wrapper, so view inflation and lookups see the fragment's
 * component rather than the bare activity context. The component manager is built lazily with
 * double-checked locking, and ViewModels come from Hilt's fragment factory.
 */
package com.ixsara.trader.driver.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.commonRole.notification.BaseIconFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NoticeFragment extends BaseIconFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach, or on the first getContext call while attached, and then kept.
   * onAttach(Activity) refuses a later attach to a different activity.
   */
  private ContextWrapper contextWrapper;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Injection happens only once. Both onAttach overloads call inject, and this flag stops the
   * second call.
   */
  private boolean injected = false;

  public Hilt_NoticeFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists but belongs to another activity, because the wrapper and
    // the injected members would still point at the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext would return the wrapper, or
      // call back into initContext.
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
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Also wraps the inflater's context, so views inflated for this fragment resolve Hilt lookups
    // against the fragment component.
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
    // Double-checked locking, paired with the volatile field: the first check skips the lock once
    // the manager exists, and the second check stops two threads from each building one.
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
      injected = true;
      ((NoticeFragment_GeneratedInjector) generatedComponent()).injectNoticeFragment(UnsafeCasts.<NoticeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /** fragment = */ this,
        /** fromFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
