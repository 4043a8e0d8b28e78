/*
 * Base class that injects DriverQualificationSettingActivity through Hilt. The constructor
 * registers a context-available listener. When that listener fires, injectActivity gets the
 * activity component from a lazily created ActivityComponentManager, casts it to
 * DriverQualificationSettingActivity_GeneratedInjector and injects the fields. The default
 * view-model factory is wrapped so that view models registered with Hilt can be built for this
 * activity.
 */
package com.ixsara.trader.driver.qualification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverQualificationSettingActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Remains null until the first componentManager call. It is volatile so the double-checked lock
   * publishes only a fully constructed manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injector call, so repeated injectActivity calls perform injection only once.
   */
  private boolean injected = false;

  public Hilt_DriverQualificationSettingActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // ComponentActivity calls this listener before onCreate, so injected fields are available when
    // the subclass's onCreate runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking on later calls. The second check stops two threads that
    // passed the first check from each building a manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((DriverQualificationSettingActivity_GeneratedInjector) generatedComponent()).injectDriverQualificationSettingActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates view models present in its key set and map, and passes every other
    // request on to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());  }
}
