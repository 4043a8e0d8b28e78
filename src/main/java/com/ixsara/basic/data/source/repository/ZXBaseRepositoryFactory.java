/*
 * Builds ZXBaseRepository instances for the dependency graph from four providers: local data
 * source, remote data source, a coroutine dispatcher and an Android Context. The constructor and
 * create() only store the providers and resolve nothing. get() pulls one value from each provider,
 * in argument order, and passes them to newInstance(). Callers that already hold the four values
 * can call newInstance() directly and skip the providers.
 */
package com.ixsara.basic.data.source.repository;

import android.content.Context;

import com.ixsara.basic.data.source.local.LocalDataSource;
import com.ixsara.basic.data.source.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ZXBaseRepositoryFactory implements Factory<ZXBaseRepository> {
    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    private final Provider<Context> contextProvider;

    public ZXBaseRepositoryFactory(Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider,
            Provider<Context> contextProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Every call asks each provider again. Whether two repositories share a data source,
     * dispatcher or Context therefore depends on how those bindings are scoped, not on this
     * factory.
     */
    @Override
    public ZXBaseRepository get() {
        return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), defaultDispatcherProvider.get(), contextProvider.get());
    }

    public static ZXBaseRepositoryFactory create(Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<CoroutineDispatcher> defaultDispatcherProvider,
            Provider<Context> contextProvider) {
        return new ZXBaseRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, defaultDispatcherProvider, contextProvider);
    }

    public static ZXBaseRepository newInstance(LocalDataSource localDataSource,
            RemoteDataSource remoteDataSource, CoroutineDispatcher defaultDispatcher,
            Context context) {
        return new ZXBaseRepository(localDataSource, remoteDataSource, defaultDispatcher, context);
    }
}
