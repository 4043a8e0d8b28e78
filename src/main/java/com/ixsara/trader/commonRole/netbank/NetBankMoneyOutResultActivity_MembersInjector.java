/*
 * Fills the userManager field of a NetBankMoneyOutResultActivity through Dagger. The instance
 * keeps a Provider of UserManager. Each injectMembers call asks the provider for a value and
 * passes it to the static injectUserManager, which writes the field. That static method also works
 * alone when a UserManager is already at hand.
 */
package com.ixsara.trader.commonRole.netbank;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NetBankMoneyOutResultActivity_MembersInjector implements MembersInjector<NetBankMoneyOutResultActivity> {
  private final Provider<UserManager> userManagerProvider;

  public NetBankMoneyOutResultActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NetBankMoneyOutResultActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new NetBankMoneyOutResultActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NetBankMoneyOutResultActivity instance) {
    // A value is requested from the provider each time, so sharing one UserManager depends on the
    // provider's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.netbank.NetBankMoneyOutResultActivity.userManager")
  public static void injectUserManager(NetBankMoneyOutResultActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
