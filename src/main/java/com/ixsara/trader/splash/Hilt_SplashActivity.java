/*
 * Base class for SplashActivity. It builds the Hilt activity component on demand and injects
 * SplashActivity's fields once, through SplashActivity_GeneratedInjector, as soon as the
 * activity's context becomes available. It also routes default ViewModel creation through Hilt, so
 * view models such as SplashViewModel come from Hilt's bindings.
 */
package com.ixsara.trader.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ixsara.trader.basic.ZXBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends ZXBaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SplashActivity(){
        // Registering in the constructor makes injection run during the activity's onCreate, so
        // injected fields are ready once super.onCreate returns.
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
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
        // Creation is double-checked under componentManagerLock, and the field is volatile, so
        // other threads see only a fully built manager.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    //这里注入的是用户集合模块的:UserManager userManager
    public void injectActivity(){
        // The flag stops a repeated context callback from injecting a second time.
        if(injected){
            return;
        }
        injected = true;
        ((SplashActivity_GeneratedInjector)generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models that Hilt knows are built by Hilt and all
        // others by the default factory.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
