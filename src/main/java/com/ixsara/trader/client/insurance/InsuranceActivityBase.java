/*
 * Provides the Hilt support that InsuranceActivity relies on. It lazily creates one
 * ActivityComponentManager per activity and injects the activity's fields once, when the context
 * first becomes available. It also routes the default ViewModel factory through Hilt so injected
 * view models can be built.
 */
package com.ixsara.trader.client.insurance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class InsuranceActivityBase extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    public InsuranceActivityBase(){
        // Registered in the constructor so the listener is in place before onCreate, which
        // dispatches context availability before the subclass body runs.
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }
    /**
     * volatile is needed for the double-checked creation in componentManager, so other threads see
     * a fully built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    /**
     * createComponentManager方法可以通过override来替换ActivityComponentManager的创建
     */
    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager(){
        // Double-checked locking creates the manager only once; the second null check inside the
        // lock stops a second thread from replacing it.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
    /**
     * Guards injectMembers so fields are injected only once per instance, even if the listener
     * fires again.
     */
    private boolean injected = false;
    public void injectMembers() {
        if(!injected){
            // The generated component is cast to the InsuranceActivity entry point and this is
            // cast to InsuranceActivity, so only InsuranceActivity instances can be injected here.
            injected = true;
            ((InsuranceActivity_GeneratedInjector) generatedComponent()).injectInsuranceActivity((InsuranceActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModelProvider can build Hilt view models such as
        // InsuranceViewModel.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
