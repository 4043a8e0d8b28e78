/*
 * Registers ChooseCityViewModel with Hilt's view-model lookup in two halves joined by one string
 * key. The activity-retained module adds the class name to the key set that marks the class as
 * injectable. The view-model-scoped module binds the instance into a map under that same key.
 */
package com.ixsara.basic.widget.popview.cityPopView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;


@OriginatingElement(
        topLevelClass = ChooseCityViewModel.class
)
public final class ChooseCityViewModelModule {
    private ChooseCityViewModelModule() {}

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyNameModule {
        private ViewModelKeyNameModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay identical to the @StringKey in ViewModelBindingModule and to the class's
            // full name, or the key set and the map will not match up.
            return "com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {}

        @Binds
        @IntoMap
        @StringKey("com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ChooseCityViewModel viewModel);
    }
}
