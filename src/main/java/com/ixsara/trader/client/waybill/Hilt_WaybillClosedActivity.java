/*
 * Base for WaybillClosedActivity on ZXBaseActivity: a listener registered in the constructor calls
 * inject when the context becomes available, and inject lazily creates an
 * ActivityComponentManager, casts its component to the WaybillClosedActivity entry point and fills
 * the subclass's fields a single time. It also swaps in Hilt's activity factory for default view
 * model creation.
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

public abstract class Hilt_WaybillClosedActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so the fields are filled at most once.
     */
    private boolean injected = false;

    public Hilt_WaybillClosedActivity() {
        // Registered in the constructor so injection is done during activity creation, before
        // subclass code after super.onCreate uses injected fields.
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
        // Double-checked locking keeps one manager per activity while avoiding the lock on later
        // calls; the volatile field publishes it safely.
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
            WaybillClosedActivity_GeneratedInjector injector = (WaybillClosedActivity_GeneratedInjector) generatedComponent();
            WaybillClosedActivity waybillClosedActivity = (WaybillClosedActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWaybillClosedActivity(waybillClosedActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to Hilt come from Hilt's factory, the rest from the superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
