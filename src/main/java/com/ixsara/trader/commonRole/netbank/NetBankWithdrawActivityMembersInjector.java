/*
 * Injects NetBankWithdrawActivity's fields. injectMembers resolves one UserManager from the
 * provider and writes it to the activity's userManager field. The field is assigned directly, so
 * it must stay accessible and keep the name in @InjectedFieldSignature.
 */
package com.ixsara.trader.commonRole.netbank;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NetBankWithdrawActivityMembersInjector implements MembersInjector<NetBankWithdrawActivity> {
  private final Provider<UserManager> userManagerProvider;

  public NetBankWithdrawActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NetBankWithdrawActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new NetBankWithdrawActivityMembersInjector(userManagerProvider);
  }

  /**
   * The provider is resolved on every call, so repeated injection receives the provider's current
   * value.
   */
  @Override
  public void injectMembers(NetBankWithdrawActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.netbank.NetBankWithdrawActivity.userManager")
  public static void injectUserManager(NetBankWithdrawActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
