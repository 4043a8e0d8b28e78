/*
 * Injects PasswordLoginFragment as soon as it attaches. Both onAttach overloads create the
 * fragment's ContextWrapper if it is missing and then call inject(). inject() fetches the
 * component from a FragmentComponentManager built on first use and casts it to
 * PasswordLoginFragment_GeneratedInjector to assign the fields. The wrapper is also what
 * getContext() returns, and it underlies the layout inflater, so code and views using that context
 * resolve against this fragment's component. View models requested here go through a factory that
 * can inject them.
 */
package com.ixsara.trader.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that PasswordLoginFragment extends to get Hilt injection during attach.
 */
public abstract class Hilt_PasswordLoginFragment extends ZXBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, when no wrapper exists yet, or when the wrapper's
    // activity matches the new one. Any other case throws instead of keeping a wrapper for a
    // different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // androidx's onAttach(Context) calls onAttach(Activity) when the fragment is hosted in an
    // activity, so both overrides run during one attach. This flag lets only the first of them
    // inject.
    if (!injected) {
      injected = true;
      ((PasswordLoginFragment_GeneratedInjector) generatedComponent()).injectPasswordLoginFragment((PasswordLoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
