/*
 * Gives the settings screen its Hilt setup. It lazily builds an ActivityComponentManager, and as
 * soon as the activity's Context is available it injects SettingActivity through the
 * SettingActivity_GeneratedInjector entry point. It also sends default view model creation through
 * Hilt's activity factory, which SettingActivity.onCreate uses to get SettingViewModel.
 */
package com.ixsara.trader.commonRole.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class SettingActivityBase extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Starts as null. The first componentManager() call builds it, and volatile makes that
   * assignment visible to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * A plain flag that makes injectMembers do its work once, however many times the listener fires.
   */
  private boolean injected = false;

  public SettingActivityBase() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs only from inside the synchronized block in componentManager(), so at most one manager
   * exists for each activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
   * Casting the component to SettingActivity_GeneratedInjector is what links this base class to
   * the injector interface. The flag is set before injection, so a re-entrant call returns at
   * once.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }

  /**
   * SettingActivity passes this factory to its ViewModelProvider, so SettingViewModel gets its
   * constructor arguments from Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
