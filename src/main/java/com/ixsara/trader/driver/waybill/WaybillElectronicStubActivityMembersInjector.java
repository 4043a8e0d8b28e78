/*
 * Sets the userManager field of a WaybillElectronicStubActivity from a Dagger provider.
 * injectMembers pulls one UserManager on each call and hands it to the static injectUserManager,
 * which writes the field directly. Because the write happens from another class, the field cannot
 * be private.
 */
package com.ixsara.trader.driver.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WaybillElectronicStubActivityMembersInjector implements MembersInjector<WaybillElectronicStubActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillElectronicStubActivityMembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillElectronicStubActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillElectronicStubActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillElectronicStubActivity instance) {
    // Each injection calls get again, so injecting a second time may store a different object if
    // the binding is unscoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.waybill.WaybillElectronicStubActivity.userManager")
  public static void injectUserManager(WaybillElectronicStubActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
