/*
 * Base for WaybillWaitingBalanceActivity on ZXBaseActivity: the constructor adds a
 * context-available listener that calls inject, which lazily builds an ActivityComponentManager,
 * casts its component to the WaybillWaitingBalanceActivity entry point and runs injection once,
 * setting fields such as userManager. Default view model creation goes through Hilt's activity
 * factory.
 */
package com.ixsara.trader.client.waybill;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaybillWaitingBalanceActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Stops inject from running the injector more than once.
     */
    private boolean injected = false;

    public Hilt_WaybillWaitingBalanceActivity() {
        // Registered at construction so injection completes during activity creation, before
        // subclass code after super.onCreate reads userManager or other injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking keeps a single manager per activity; volatile ensures a fully
        // built instance is seen by every thread.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            WaybillWaitingBalanceActivity_GeneratedInjector injector = (WaybillWaitingBalanceActivity_GeneratedInjector) generatedComponent();
            WaybillWaitingBalanceActivity waybillWaitingBalanceActivity = (WaybillWaitingBalanceActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWaybillWaitingBalanceActivity(waybillWaitingBalanceActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models it registers and passes others to the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
