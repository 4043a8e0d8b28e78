package com.ixsara.basic.widget.popview.cityPopView;

import a3.d_2;

import androidx.lifecycle.ViewModel;

import dagger.c_2;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.e_2;

import w3.h_2;

@i3.a_2(
        topLevelClass = ChooseCityViewModel.class
)
public final class ChooseCityViewModelModule {
    private ChooseCityViewModelModule() {}

    @c_2
    @e_2(ActivityRetainedComponent.class)
    public static final class ViewModelKeyNameModule {
        private ViewModelKeyNameModule() {}

        @d_2
        @w3.e_2
        @dagger.hilt.android.internal.lifecycle.b_2.a_2
        public static String provideViewModelKey() {
            // Must equal ChooseCityViewModel's fully qualified name and the string on
            // bindViewModel below, or the key and the binding will not pair.
            return "com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel";
        }
    }

    @c_2
    @e_2(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {}

        @a3.a_2
        @w3.d_2
        @h_2("com.ixsara.basic.widget.popview.cityPopView.ChooseCityViewModel")
        @dagger.hilt.android.internal.lifecycle.b_2
        public abstract ViewModel bindViewModel(ChooseCityViewModel viewModel);
    }
}
