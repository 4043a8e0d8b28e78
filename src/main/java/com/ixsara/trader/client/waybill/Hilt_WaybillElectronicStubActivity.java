/*
 * Base for WaybillElectronicStubActivity on ZXBaseActivity: a listener added in the constructor
 * calls inject once the activity's context exists, and inject lazily creates an
 * ActivityComponentManager, takes its component as the WaybillElectronicStubActivity entry point
 * and fills the subclass's fields exactly once. Default view model creation is routed through
 * Hilt's activity factory as well.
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

public abstract class Hilt_WaybillElectronicStubActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection if inject is invoked again.
     */
    private boolean injected = false;

    public Hilt_WaybillElectronicStubActivity() {
        // Registering here ensures fields are injected during the activity's creation, before
        // subclass logic after its super.onCreate call depends on them.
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
        // Double-checked locking: one manager per activity, and after creation no lock is taken;
        // the volatile field is what makes this publication correct.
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
            WaybillElectronicStubActivity_GeneratedInjector injector = (WaybillElectronicStubActivity_GeneratedInjector) generatedComponent();
            WaybillElectronicStubActivity waybillElectronicStubActivity = (WaybillElectronicStubActivity) UnsafeCasts.unsafeCast(this);
            injector.injectWaybillElectronicStubActivity(waybillElectronicStubActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered view models come from Hilt's factory; unregistered ones fall back to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
