/*
 * Fills the userManager field of an AdvertisingDetailsActivity: the constructor or create stores a
 * Dagger provider, and injectMembers asks it for a UserManager and passes that to the static
 * injectUserManager, which assigns the field directly.
 */
package com.ixsara.trader.client.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class AdvertisingDetailsActivity_MembersInjector implements MembersInjector<AdvertisingDetailsActivity> {
    private final Provider<UserManager> userManagerProvider;

    public AdvertisingDetailsActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<AdvertisingDetailsActivity> create(Provider<UserManager> userManagerProvider) {
        return new AdvertisingDetailsActivity_MembersInjector(userManagerProvider);
    }

    @Override
    public void injectMembers(AdvertisingDetailsActivity instance) {
        // A fresh get() is made on every injection, so whether activities share one UserManager is
        // decided by the provider's binding scope, not here.
        injectUserManager(instance, userManagerProvider.get());
    }

    @InjectedFieldSignature("com.ixsara.trader.client.waybill.AdvertisingDetailsActivity.userManager")
    public static void injectUserManager(AdvertisingDetailsActivity instance, UserManager userManager) {
        // Direct assignment requires the field to be non-private and visible from this package.
        instance.userManager = userManager;
    }
}
