/*
 * Base for WaybillClosingActivity on ZXBaseActivity: the constructor adds a context-available
 * listener whose only job is to call inject, which lazily creates an ActivityComponentManager,
 * casts its component to the WaybillClosingActivity entry point and injects the subclass once. The
 * default view model factory is wrapped with Hilt's activity factory.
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

public abstract class Hilt_WaybillClosingActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after the first successful call.
     */
    private boolean injected = false;

    public Hilt_WaybillClosingActivity() {
        // Added at construction so the listener is in place before the activity dispatches context
        // availability during creation; injected fields are then set for subclass code after
        // super.onCreate.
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
        // Second null check under the lock prevents two managers being created by racing threads;
        // volatile makes the stored manager visible.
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
            WaybillClosingActivity_GeneratedInjector injector = (WaybillClosingActivity_GeneratedInjector) generatedComponent();
            WaybillClosingActivity waybillClosingActivity = (WaybillClosingActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWaybillClosingActivity(waybillClosingActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it registers and delegates others to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
