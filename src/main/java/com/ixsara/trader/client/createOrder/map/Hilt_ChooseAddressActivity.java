/*
 * Base for ChooseAddressActivity that connects it to Hilt. The constructor registers a listener,
 * and once a context exists, injectMembers obtains the activity component from a component manager
 * created on first use. It casts that component to ChooseAddressActivity_GeneratedInjector and
 * injects this activity, at most once. The default view-model factory is replaced by one that lets
 * Hilt build the view models it knows.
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

public abstract class Hilt_ChooseAddressActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ChooseAddressActivity() {
        super();

        // Added during construction so that the listener is already registered when the context
        // first becomes available.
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
        // The check outside the lock is cheap thanks to the volatile field. The check inside the
        // lock ensures that only the first of several concurrent callers creates the manager.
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
        // Setting the flag first means a second call skips injection entirely.
        if (!injected) {
            injected = true;
            ((ChooseAddressActivity_GeneratedInjector) generatedComponent()).injectChooseAddressActivity(UnsafeCasts.<ChooseAddressActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps super's factory as the fallback for view models that Hilt has no key for.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
