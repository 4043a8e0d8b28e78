/*
 * Fills the userManager field of a WaybillElectronicStubActivity through Dagger's MembersInjector
 * contract. The Provider is only stored when the injector is built. Each injectMembers call
 * fetches one UserManager from it and passes it to the static injectUserManager, which callers can
 * also use on their own with a value they already hold.
 */
package com.ixsara.trader.client.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillElectronicStubActivityMembersInjector implements MembersInjector<WaybillElectronicStubActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillElectronicStubActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillElectronicStubActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillElectronicStubActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillElectronicStubActivity instance) {
    // A value is fetched on every call, so sharing between instances is decided by the provider's
    // scoping, not here.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.waybill.WaybillElectronicStubActivity.userManager")
  public static void injectUserManager(WaybillElectronicStubActivity instance,
      UserManager userManager) {
    // The field is written directly, so its visibility must allow access from this package.
    instance.userManager = userManager;
  }
}
