/*
 * Base for WaybillTransferringDetailActivity on ZXBaseActivity: its constructor registers a
 * context-available listener that calls inject, and inject lazily creates an
 * ActivityComponentManager, casts the component to the WaybillTransferringDetailActivity entry
 * point and fills the subclass's fields once. The default view model factory is replaced with
 * Hilt's activity factory wrapping the inherited one.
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

public abstract class Hilt_WaybillTransferringDetailActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so repeated inject calls return immediately.
     */
    private boolean injected = false;

    public Hilt_WaybillTransferringDetailActivity() {
        // The listener must exist before the activity dispatches context availability during
        // creation; that way injected fields are ready for subclass code after super.onCreate.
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
        // Rechecked inside the lock so racing callers cannot create two managers; volatile
        // guarantees other threads see the finished instance.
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
            WaybillTransferringDetailActivity_GeneratedInjector injector = (WaybillTransferringDetailActivity_GeneratedInjector) generatedComponent();
            WaybillTransferringDetailActivity waybillTransferringDetailActivity = (WaybillTransferringDetailActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWaybillTransferringDetailActivity(waybillTransferringDetailActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt registers are created by Hilt's factory, and all others by the
        // superclass factory passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
