/*
 * Hilt modules that register SplashViewModel. One binds it into the ViewModel map under its class
 * name; the other adds the same name to the key set.
 */
package com.ixsara.trader.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SplashViewModel.class)
public final class SplashViewModelModule {
    private SplashViewModelModule(){

    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class SplashViewModelBindingModule{
        private SplashViewModelBindingModule(){

        }

        /**
         * This key must equal the string returned by provideSplashViewModelKey, because Hilt looks
         * up the map by the names in the key set.
         */
        @Binds
        @IntoMap
        @StringKey("com.ixsara.trader.splash.SplashViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SplashViewModelKeyModule{
        private SplashViewModelKeyModule(){

        }

        /**
         * The key set lives on the activity-retained component, while the map binding lives on the
         * ViewModel component.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideSplashViewModelKey(){
            return "com.ixsara.trader.splash.SplashViewModel";
        }
    }
}
