/*
 * Gives AboutUsActivity a Hilt layer over ZXBaseActivity. The constructor registers a
 * context-available listener, and that listener triggers injection. inject() casts the lazily
 * built component to AboutUsActivity_GeneratedInjector and fills the activity's fields once. The
 * default ViewModel factory is replaced by Hilt's, with the base factory as fallback.
 */
package com.ixsara.trader.commonRole.about;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link ZXBaseActivity} and injected by Hilt to get
 * access to the generated component and other functionalities.
 */
public abstract class Hilt_AboutUsActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() never exposes a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Turns inject() into a no-op after its first call, whichever path calls it.
   */
  private boolean injected = false;

  public Hilt_AboutUsActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Creates the component manager. This method can be overridden.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls cheap. The second check under the lock keeps two
    // threads from both creating a manager.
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
      // Set before the injection call, so a re-entrant call returns at once.
      injected = true;
      ((AboutUsActivity_GeneratedInjector) generatedComponent()).injectAboutUsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's own default factory is passed as the fallback for Hilt's.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
