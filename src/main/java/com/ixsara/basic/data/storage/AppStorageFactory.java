/*
 * Supplies PrefsUserStorage objects built around a Context. get() asks the stored provider for a
 * Context on every call and hands it to newInstance(), which constructs a new PrefsUserStorage
 * each time.
 */
package com.ixsara.basic.data.storage;

import android.content.Context;

import app.storage.PrefsUserStorage;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AppStorageFactory implements Factory<PrefsUserStorage> {
    private final Provider<Context> contextProvider;

    public AppStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefsUserStorage get() {
        return newInstance(contextProvider.get());
    }

    public static AppStorageFactory create(Provider<Context> contextProvider) {
        return new AppStorageFactory(contextProvider);
    }

    public static PrefsUserStorage newInstance(Context context) {
        return new PrefsUserStorage(context);
    }
}
