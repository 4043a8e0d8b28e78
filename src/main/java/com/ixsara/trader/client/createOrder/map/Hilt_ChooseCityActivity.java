/*
 * Base for ChooseCityActivity that plugs it into Hilt injection. The listener registered in the
 * constructor calls injectMembers when the context is ready. injectMembers fetches the activity
 * component through a lazily created component manager, casts it to
 * ChooseCityActivity_GeneratedInjector and injects this activity once. View models are supplied by
 * a factory that gives Hilt first claim and falls back to super's factory.
 */
package com.ixsara.trader.client.createOrder.map;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseCityActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ChooseCityActivity() {
        super();

        // Must happen in the constructor, before any context callback, or the listener would miss
        // the context it waits for.
        registerContextListener();
    }

    // Injection runs once the activity has a context available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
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
        // Double-checked locking on a volatile field creates the manager once and skips the lock
        // after that.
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
        // Repeat calls return without doing anything, so members are injected a single time per
        // activity instance.
        if (!injected) {
            injected = true;
            ((ChooseCityActivity_GeneratedInjector) generatedComponent()).injectChooseCityActivity(UnsafeCasts.<ChooseCityActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models listed in Hilt's key set come from Hilt; all others come from super's
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
