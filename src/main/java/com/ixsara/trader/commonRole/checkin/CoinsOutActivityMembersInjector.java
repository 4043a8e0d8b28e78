/*
 * Injects the userManager field of CoinsOutActivity. The instance path resolves the provider and
 * writes it into the field, and the static injectUserManager sets the field directly from a value
 * the caller supplies. The field signature annotation names the exact field being written.
 */
package com.ixsara.trader.commonRole.checkin;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CoinsOutActivityMembersInjector implements MembersInjector<CoinsOutActivity> {
  private final Provider<UserManager> userManagerProvider;

  public CoinsOutActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CoinsOutActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new CoinsOutActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CoinsOutActivity instance) {
    // The provider is resolved on each call, so every injected activity gets whatever the provider
    // returns at that moment.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.checkin.CoinsOutActivity.userManager")
  public static void injectUserManager(CoinsOutActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
