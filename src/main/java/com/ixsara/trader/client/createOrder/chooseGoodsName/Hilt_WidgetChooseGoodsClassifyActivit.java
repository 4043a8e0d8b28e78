/*
 * Base for WidgetChooseGoodsClassifyActivit that hooks it into Hilt. A listener added in the
 * constructor calls injectMembers when a context is available. injectMembers takes the activity
 * component from a component manager built on first use, casts it to
 * WidgetChooseGoodsClassifyActivit_GeneratedInjector and injects this instance a single time. The
 * default view-model factory is wrapped so that Hilt-registered view models are created by Hilt.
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

public abstract class Hilt_WidgetChooseGoodsClassifyActivit extends ZXBaseActivity implements GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_WidgetChooseGoodsClassifyActivit() {
        super();

        // This must run during construction so that the listener exists before the context
        // callback fires.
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
        // Double-checked locking: the volatile field lets later calls skip synchronization, and
        // the re-check inside the lock keeps creation to one manager.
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
        // The flag is set before the injector call, so any later call, such as a second context
        // callback, does nothing.
        if (!injected) {
            injected = true;
            ((WidgetChooseGoodsClassifyActivit_GeneratedInjector) generatedComponent()).injectWidgetChooseGoodsClassifyActivit(UnsafeCasts.<WidgetChooseGoodsClassifyActivit>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed in as the fallback for view models that Hilt has no key for.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
