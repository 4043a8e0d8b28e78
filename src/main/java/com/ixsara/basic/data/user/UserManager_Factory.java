/*
 * Builds UserManager instances from three providers: user storage, a Gson instance and a
 * UserDataRepository. The providers are stored at construction and read only inside get(), which
 * resolves them in that order and forwards the results to newInstance(). Code holding ready values
 * can call newInstance() directly.
 */
package com.ixsara.basic.data.user;

import com.google.gson.Gson;
import com.ixsara.basic.data.storage.UserStorage;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class UserManager_Factory implements Factory<UserManager> {
    private final Provider<UserStorage> storageProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<UserDataRepository> userDataRepositoryProvider;

    public UserManager_Factory(Provider<UserStorage> storageProvider, Provider<Gson> gsonProvider,
            Provider<UserDataRepository> userDataRepositoryProvider) {
        this.storageProvider = storageProvider;
        this.gsonProvider = gsonProvider;
        this.userDataRepositoryProvider = userDataRepositoryProvider;
    }

    /**
     * All three providers are resolved afresh on each call. Two UserManager objects share storage,
     * Gson or repository only if those bindings are scoped.
     */
    @Override
    public UserManager get() {
        return newInstance(storageProvider.get(), gsonProvider.get(), userDataRepositoryProvider.get());
    }

    public static UserManager_Factory create(Provider<UserStorage> storageProvider,
            Provider<Gson> gsonProvider, Provider<UserDataRepository> userDataRepositoryProvider) {
        return new UserManager_Factory(storageProvider, gsonProvider, userDataRepositoryProvider);
    }

    public static UserManager newInstance(UserStorage storage, Gson gson,
            UserDataRepository userDataRepository) {
        return new UserManager(storage, gson, userDataRepository);
    }
}
