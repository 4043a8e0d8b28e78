/*
 * Fills ZXApplication's userManager field from a Provider. The create factory does the same as the
 * constructor. On each call, injectMembers takes one UserManager from the provider and hands it to
 * the static injectUserManager, which assigns the field directly.
 */
package com.ixsara.trader;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZXApplicationMembersInjector implements MembersInjector<ZXApplication> {
  private final Provider<UserManager> userManagerProvider;

  public ZXApplicationMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ZXApplication> create(
      Provider<UserManager> userManagerProvider) {
    return new ZXApplicationMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ZXApplication instance) {
    // Asks the provider each time, so whether repeated calls share one UserManager depends on how
    // the provider is scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Names the field this method writes, which must be visible within this package for the direct
   * assignment to compile.
   */
  @InjectedFieldSignature("com.ixsara.trader.ZXApplication.userManager")
  public static void injectUserManager(ZXApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
