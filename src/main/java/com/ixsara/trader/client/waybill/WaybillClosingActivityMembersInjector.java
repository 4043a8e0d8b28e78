/*
 * Injects a UserManager into the userManager field of a WaybillClosingActivity under Dagger's
 * MembersInjector contract. The constructor and create() only store a Provider. Each injectMembers
 * call asks that Provider for a value and hands it to the static injectUserManager, which can also
 * be called directly with a ready value.
 */
package com.ixsara.trader.client.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillClosingActivityMembersInjector implements MembersInjector<WaybillClosingActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillClosingActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillClosingActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillClosingActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillClosingActivity instance) {
    // get() runs on every injection, so whether two activities share one UserManager depends on
    // how the provider is scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.waybill.WaybillClosingActivity.userManager")
  public static void injectUserManager(WaybillClosingActivity instance, UserManager userManager) {
    // Assigns the field directly, so the field has to stay visible from this package.
    instance.userManager = userManager;
  }
}
