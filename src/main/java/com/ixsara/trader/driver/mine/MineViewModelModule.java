/*
 * Registers MineViewModel with Hilt in two halves whose strings must match for the ViewModel to be
 * found. The binding module puts the instance into the view-model map of ViewModelComponent under
 * the class-name key. The key module adds the same string to the key set in
 * ActivityRetainedComponent.
 */
package com.ixsara.trader.driver.mine;

import dagger.Provides;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MineViewModel.class
)
public final class MineViewModelModule {

    private MineViewModelModule() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class MineViewModelBindingModule {
        private MineViewModelBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.ixsara.trader.driver.mine.MineViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindMineViewModel(MineViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class MineViewModelKeyModule {
        private MineViewModelKeyModule() {
        }

        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideMineViewModelKey() {
            return "com.ixsara.trader.driver.mine.MineViewModel";
        }
    }
}
