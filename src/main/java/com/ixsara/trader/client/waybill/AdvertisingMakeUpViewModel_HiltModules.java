package com.ixsara.trader.client.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import w3.h_2;

/**
 * Holds two modules. One binds the view model into the view model map, and the other publishes the
 * view model's key.
 */
@i3.a_2(topLevelClass = AdvertisingMakeUpViewModel.class)
public final class AdvertisingMakeUpViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class AdvertisingMakeUpViewModel_BindsModule {
        private AdvertisingMakeUpViewModel_BindsModule() {
        }

        /**
         * This key must stay identical to the string returned by provideViewModelKey.
         */
        @h_2("com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @w3.d_2
        @a3.a_2
        public abstract ViewModel bindViewModel(AdvertisingMakeUpViewModel advertisingMakeUpViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AdvertisingMakeUpViewModel_KeyModule {
        private AdvertisingMakeUpViewModel_KeyModule() {
        }

        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @w3.e_2
        @a3.d_2
        public static String provideViewModelKey() {
            // Must stay equal to the key on bindViewModel, and it is the view model's fully
            // qualified class name.
            return "com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel";
        }
    }

    private AdvertisingMakeUpViewModel_HiltModules() {
    }
}
