/*
 * Fills the userManager field of a NetBankMoneyOutActivity from a Dagger Provider. The constructor
 * or create keeps the provider. Each injectMembers call takes a value from it and hands that value
 * to the static injectUserManager, which writes the field directly. injectUserManager can also be
 * called on its own with a UserManager the caller already has.
 */
package com.ixsara.trader.commonRole.netbank;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NetBankMoneyOutActivity_MembersInjector implements MembersInjector<NetBankMoneyOutActivity> {
  private final Provider<UserManager> userManagerProvider;

  public NetBankMoneyOutActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NetBankMoneyOutActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new NetBankMoneyOutActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NetBankMoneyOutActivity instance) {
    // get() runs on every injection, so whether activities share one UserManager depends on how
    // the provider is scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.ixsara.trader.commonRole.netbank.NetBankMoneyOutActivity.userManager")
  public static void injectUserManager(NetBankMoneyOutActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
