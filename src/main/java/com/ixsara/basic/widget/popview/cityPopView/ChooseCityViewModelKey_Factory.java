/*
 * Supplies ChooseCityViewModel's fully qualified class name as a String binding by delegating to
 * ViewModelKeyNameModule.provideViewModelKey. One shared instance lives in InstanceHolder and
 * create returns it. get and provideClassName yield the same key, and checkNotNullFromProvides
 * fails if the provider returns null.
 */
package com.ixsara.basic.widget.popview.cityPopView;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChooseCityViewModelKey_Factory implements Factory<String> {
    public static final class InstanceHolder {
        private static final ChooseCityViewModelKey_Factory INSTANCE = new ChooseCityViewModelKey_Factory();

        private InstanceHolder() {}

        public static ChooseCityViewModelKey_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public String get() {
        return provideClassName();
    }

    public static ChooseCityViewModelKey_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static String provideClassName(){
        return Preconditions.checkNotNullFromProvides(ChooseCityViewModelModule.ViewModelKeyNameModule.provideViewModelKey());
    }
}
