/*
 * Dagger members injector for SplashActivity. It holds a UserManager provider and writes the
 * provided value into the activity's userManager field.
 */
package com.ixsara.trader.splash;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<UserManager> userManagerProvider;

    public SplashActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<UserManager> userManagerProvider){
        return new SplashActivity_MembersInjector(userManagerProvider);
    }

    @Override
    public void injectMembers(SplashActivity splashActivity) {
        // A value is fetched from the provider on each call, so whether activities share one
        // UserManager depends on the provider's scope.
        injectUserManager(splashActivity,userManagerProvider.get());
    }

    @InjectedFieldSignature("com.ixsara.trader.splash.SplashActivity.userManager")
    public static void injectUserManager(SplashActivity instance,UserManager userManager){
        // This is a direct assignment, so the field must not be private.
        instance.userManager = userManager;
    }
}
