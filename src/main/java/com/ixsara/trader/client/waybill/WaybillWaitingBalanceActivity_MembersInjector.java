/*
 * Fills the userManager field of a WaybillWaitingBalanceActivity: the constructor or create keeps
 * a Dagger provider, and injectMembers takes a UserManager from it and passes that to the static
 * injectUserManager, which assigns the field directly.
 */
package com.ixsara.trader.client.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillWaitingBalanceActivity_MembersInjector implements MembersInjector<WaybillWaitingBalanceActivity> {
    private final Provider<UserManager> userManagerProvider;

    public WaybillWaitingBalanceActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<WaybillWaitingBalanceActivity> create(Provider<UserManager> userManagerProvider) {
        return new WaybillWaitingBalanceActivity_MembersInjector(userManagerProvider);
    }

    @Override
    public void injectMembers(WaybillWaitingBalanceActivity instance) {
        // get() is called on every injection, so whether activities share one UserManager depends
        // on how its binding is scoped, not on this class.
        injectUserManager(instance, userManagerProvider.get());
    }

    @InjectedFieldSignature("com.ixsara.trader.client.waybill.WaybillWaitingBalanceActivity.userManager")
    public static void injectUserManager(WaybillWaitingBalanceActivity instance, UserManager userManager) {
        // Direct assignment requires the userManager field to be non-private and accessible from
        // this package.
        instance.userManager = userManager;
    }
}
