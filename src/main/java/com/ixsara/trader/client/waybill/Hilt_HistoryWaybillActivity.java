/*
 * Base for HistoryWaybillActivity on ZXBaseActivity: the constructor adds a context-available
 * listener that calls inject, which lazily builds an ActivityComponentManager, treats its
 * component as the HistoryWaybillActivity entry point and injects the subclass once. View models
 * obtained through the default factory are created by Hilt's activity factory.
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

public abstract class Hilt_HistoryWaybillActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting so repeated inject calls do nothing.
     */
    private boolean injected = false;

    public Hilt_HistoryWaybillActivity() {
        // Listener is added at construction so fields are set while the activity is being created,
        // before the subclass's own onCreate code after its super call runs.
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
        // Checked again inside the lock so concurrent callers end up sharing one manager; the
        // volatile field makes the result visible to all threads.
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
            HistoryWaybillActivity_GeneratedInjector injector = (HistoryWaybillActivity_GeneratedInjector) generatedComponent();
            HistoryWaybillActivity historyWaybillActivity = (HistoryWaybillActivity) UnsafeCasts.unsafeCast(this);
            injector.injectHistoryWaybillActivity(historyWaybillActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models it knows; others go to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
