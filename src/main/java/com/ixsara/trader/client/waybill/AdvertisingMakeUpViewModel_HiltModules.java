/*
 * Registers AdvertisingMakeUpViewModel with Hilt's view model support through two nested modules:
 * one binds the class into a string-keyed map of ViewModel in the view model component, the other
 * adds the same string to a key set in the activity-retained component, which Hilt consults to
 * decide which view models it creates.
 */
package com.ixsara.trader.client.waybill;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AdvertisingMakeUpViewModel.class)
public final class AdvertisingMakeUpViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class AdvertisingMakeUpViewModel_BindsModule {
        private AdvertisingMakeUpViewModel_BindsModule() {
        }

        /**
         * This map key must equal the string returned by provideViewModelKey; both are the fully
         * qualified class name, so moving or renaming the class means changing both.
         */
        @StringKey("com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        @dagger.multibindings.IntoMap
        @dagger.Binds
        public abstract ViewModel bindViewModel(AdvertisingMakeUpViewModel advertisingMakeUpViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class AdvertisingMakeUpViewModel_KeyModule {
        private AdvertisingMakeUpViewModel_KeyModule() {
        }

        /**
         * Contributes to a set, so each Hilt view model adds its own key without replacing the
         * others.
         */
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @dagger.multibindings.IntoSet
        @dagger.Provides
        public static String provideViewModelKey() {
            return "com.ixsara.trader.client.waybill.AdvertisingMakeUpViewModel";
        }
    }

    private AdvertisingMakeUpViewModel_HiltModules() {
    }
}
