/*
 * Base for ChooseGoodsNameActivity that wires in Hilt injection. The constructor registers a
 * context listener. When the context arrives, injectMembers gets the activity component from the
 * lazily built component manager, casts it to ChooseGoodsNameActivity_GeneratedInjector and
 * injects this activity once. generatedComponent and componentManager share one manager per
 * activity, and view models come through a Hilt-aware default factory.
 */
package com.ixsara.trader.client.createOrder.chooseGoodsName;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseGoodsNameActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ChooseGoodsNameActivity() {
        super();

        // Registering in the constructor puts the listener in place before the activity's context
        // can become available.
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
        // The volatile read skips the lock once the manager exists. The second check under the
        // lock stops two racing threads from each creating a manager.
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
        // The flag turns repeat calls into no-ops, so fields are injected at most once per
        // activity instance.
        if (!injected) {
            injected = true;
            ((ChooseGoodsNameActivity_GeneratedInjector) generatedComponent()).injectChooseGoodsNameActivity(UnsafeCasts.<ChooseGoodsNameActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it has keys for, and any other view model falls back to the
        // factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
