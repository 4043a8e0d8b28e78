/*
 * The Hilt base class for MineFragment. It wraps the fragment's context and layout inflater so
 * that views and the fragment itself resolve dependencies from a FragmentComponent created on
 * demand. On attach it builds the context wrapper once and injects members once.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 */
package com.ixsara.trader.driver.mine;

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
import dagger.hilt.internal.UnsafeCasts;

/**
 * A Fragment with a FragmentComponentManager.
 */
abstract class MineFragmentBase extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * volatile together with componentManagerLock gives double-checked creation in
   * componentManager(), so only one manager is ever built even if threads race.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * androidx's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
   * fragment, so both overloads can run for one attach. This flag keeps injection to a single
   * pass.
   */
  private boolean injected = false;

  public MineFragmentBase() {}

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // the fragment must not be attached again to a different activity
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }

  private void initContextWrapper() {
    // The wrapper is created only on the first call; later attaches and getContext calls reuse it.
    boolean isExternallyConstructed = contextWrapper == null;
    if (isExternallyConstructed) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // No context before the fragment is attached.
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    // Once attached, callers get the Hilt wrapper rather than the raw host context, so
    // MineFragment's getContext() calls resolve through Hilt.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater see the Hilt-wrapped context.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Requires generatedComponent() to implement MineFragment_GeneratedInjector. The cast fails
   * otherwise.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((MineFragment_GeneratedInjector) generatedComponent()).injectMineFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
