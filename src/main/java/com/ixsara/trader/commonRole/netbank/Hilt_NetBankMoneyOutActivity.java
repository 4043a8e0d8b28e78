/*
 * Base class that supplies NetBankMoneyOutActivity with its dependency-injection component and
 * performs a single injection when the activity's context becomes available. The component comes
 * from an ActivityComponentManager created lazily under a lock; injectMembers casts it to
 * NetBankMoneyOutActivity_GeneratedInjector and passes the activity. The default view model
 * factory is wrapped so view models can be built through the component.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NetBankMoneyOutActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NetBankMoneyOutActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NetBankMoneyOutActivity.this.injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final so a subclass can supply a different manager; componentManager() calls it
   * only once per instance.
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

  public void injectMembers() {
    // The flag flips before injecting, so later calls skip straight past.
    if (!injected) {
      injected = true;
      ((NetBankMoneyOutActivity_GeneratedInjector) generatedComponent()).injectNetBankMoneyOutActivity((NetBankMoneyOutActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }
}
