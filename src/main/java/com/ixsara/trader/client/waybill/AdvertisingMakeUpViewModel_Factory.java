/*
 * Builds AdvertisingMakeUpViewModel instances for Dagger: get() asks each of the three stored
 * providers for a value and hands them to newInstance, which calls the view model's constructor
 * with them in that order.
 */
package com.ixsara.trader.client.waybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class AdvertisingMakeUpViewModel_Factory implements Factory<AdvertisingMakeUpViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ZXBaseRepository> repositoryProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameter order here (user manager, repository, context) follows the view model constructor
     * rather than the field declarations; keep the two in step if a dependency is added or
     * removed.
     */
    public AdvertisingMakeUpViewModel_Factory(Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.userManagerProvider = userManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdvertisingMakeUpViewModel get() {
        // Each call builds a new view model from current provider values; nothing is cached in
        // this factory.
        return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
    }

    public static AdvertisingMakeUpViewModel_Factory create(Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
        return new AdvertisingMakeUpViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
    }

    /**
     * Static so callers can construct the view model from values they already hold, without going
     * through providers.
     */
    public static AdvertisingMakeUpViewModel newInstance(UserManager userManager, ZXBaseRepository repository, Context context) {
        return new AdvertisingMakeUpViewModel(userManager, repository, context);
    }
}
