/*
 * Base for WaybillWaitingDispatchActivity on ZXBaseActivity: a listener added in the constructor
 * calls inject once the activity's context is available, and inject lazily creates an
 * ActivityComponentManager, casts its component to the WaybillWaitingDispatchActivity entry point
 * and fills the subclass's fields a single time. The default view model factory is wrapped with
 * Hilt's activity factory.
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

public abstract class Hilt_WaybillWaitingDispatchActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if inject is called again.
     */
    private boolean injected = false;

    public Hilt_WaybillWaitingDispatchActivity() {
        // Added in the constructor so the listener is registered before creation dispatches
        // context availability, leaving injected fields ready for subclass code after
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
        // The second check inside the lock stops concurrent callers from building two managers;
        // volatile makes the stored instance visible to all threads.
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
            WaybillWaitingDispatchActivity_GeneratedInjector injector = (WaybillWaitingDispatchActivity_GeneratedInjector) generatedComponent();
            WaybillWaitingDispatchActivity waybillWaitingDispatchActivity = (WaybillWaitingDispatchActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWaybillWaitingDispatchActivity(waybillWaitingDispatchActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered view models come from Hilt's factory, others from the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
