/*
 * Binds the UserStorage interface to PrefsUserStorage as one app-wide instance, so every injection
 * of UserStorage receives that implementation.
 */
package com.ixsara.basic.di

import app.storage.PrefsUserStorage
import com.ixsara.basic.data.storage.UserStorage
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StorageModule {

    @Binds
    @Singleton
    abstract fun bindUserStorage(storage: PrefsUserStorage): UserStorage

}
