/*
 * Injects PaidSuccessActivity's fields. injectMembers resolves one UserManager and writes it to
 * the activity's public userManager field. The direct assignment requires that field to stay
 * non-private and keep the name recorded in @InjectedFieldSignature.
 */
package com.ixsara.trader.commonRole.netbank;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class PaidSuccessActivityMembersInjector implements MembersInjector<PaidSuccessActivity> {
  private final Provider<UserManager> userManagerProvider;

  public PaidSuccessActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PaidSuccessActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new PaidSuccessActivityMembersInjector(userManagerProvider);
  }

  /**
   * Runs during activity creation through Hilt; the click handler reads userManager afterwards.
   */
  @Override
  public void injectMembers(PaidSuccessActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.netbank.PaidSuccessActivity.userManager")
  public static void injectUserManager(PaidSuccessActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
