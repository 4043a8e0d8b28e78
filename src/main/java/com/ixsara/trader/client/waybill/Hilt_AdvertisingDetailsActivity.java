/*
 * Base for AdvertisingDetailsActivity on top of ZXBaseActivity: a listener added in the
 * constructor calls inject once the activity's context is available, and inject lazily creates an
 * ActivityComponentManager, uses its component as the entry point and fills the subclass's fields.
 * Default view model creation is also routed through Hilt's activity factory.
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

public abstract class Hilt_AdvertisingDetailsActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject from filling the fields more than once if it is called again.
     */
    private boolean injected = false;

    public Hilt_AdvertisingDetailsActivity() {
        // Registered in the constructor so injection happens during the activity's creation,
        // before subclass code after its super.onCreate call reads injected fields.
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
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, the
        // locked check stops two threads from creating two managers.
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
            AdvertisingDetailsActivity_GeneratedInjector injector = (AdvertisingDetailsActivity_GeneratedInjector) generatedComponent();
            AdvertisingDetailsActivity advertisingDetailsActivity = (AdvertisingDetailsActivity) UnsafeCasts.unsafeCast(this);
            injector.injectAdvertisingDetailsActivity(advertisingDetailsActivity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered view models are built by Hilt's factory; any other view model falls back
        // to the superclass factory passed in.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
