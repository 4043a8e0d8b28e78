package com.ixsara.trader.driver.mine;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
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

        /**
         * Puts MineViewModel into Hilt's view model map under its class-name key.
         */
        @a3.a_2
        @w3.d_2
        @w3.h_2("com.ixsara.trader.driver.mine.MineViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindMineViewModel(MineViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class MineViewModelKeyModule {
        private MineViewModelKeyModule() {
        }

        /**
         * The returned key must equal the string used in the binding module above. Otherwise the
         * factory cannot find the view model.
         */
        @d_2
        @w3.e_2
        @HiltViewModelMap.KeySet
        public static String provideMineViewModelKey() {
            return "com.ixsara.trader.driver.mine.MineViewModel";
        }
    }
}
