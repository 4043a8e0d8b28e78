/*
 * Dagger factory that builds a SplashViewModel from providers of a UserManager, a ZXBaseRepository
 * and a Context.
 */
package com.ixsara.trader.splash;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    private final Provider<UserManager> userManagerProvider;

    private final Provider<ZXBaseRepository> repositoryProvider;

    private final Provider<Context> contextProvider;

    /**
     * The providers are stored rather than resolved, so dependencies are fetched only when get is
     * called.
     */
    public SplashViewModel_Factory(Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.userManagerProvider = userManagerProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SplashViewModel get() {
        // Each call resolves all three providers and constructs a new SplashViewModel.
        return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
    }

    public static SplashViewModel_Factory create(Provider<UserManager> userManagerProvider,Provider<ZXBaseRepository> repositoryProvider,Provider<Context> contextProvider){
        return new SplashViewModel_Factory(userManagerProvider,repositoryProvider,contextProvider);
    }

    /**
     * Arguments pass straight through in constructor order, so any change to the SplashViewModel
     * constructor requires this method and get to be updated to match.
     */
    public static SplashViewModel newInstance(UserManager userManager,ZXBaseRepository baseRepository,Context context){
        return new SplashViewModel(userManager,baseRepository,context);
    }
}
