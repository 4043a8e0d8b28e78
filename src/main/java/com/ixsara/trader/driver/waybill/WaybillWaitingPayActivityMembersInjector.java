/*
 * Assigns the userManager field of a WaybillWaitingPayActivity. The stored provider is asked for a
 * UserManager on every injectMembers call, and the static injectUserManager writes it directly
 * into the field, which must therefore be visible to this class.
 */
package com.ixsara.trader.driver.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WaybillWaitingPayActivityMembersInjector implements MembersInjector<WaybillWaitingPayActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillWaitingPayActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillWaitingPayActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillWaitingPayActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillWaitingPayActivity instance) {
    // Resolving here means each injection may receive a different object, unless the binding is
    // scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.waybill.WaybillWaitingPayActivity.userManager")
  public static void injectUserManager(WaybillWaitingPayActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
