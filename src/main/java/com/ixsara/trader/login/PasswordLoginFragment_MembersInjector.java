/*
 * Injects PasswordLoginFragment's userManager field. The provider is resolved on every
 * injectMembers call. The value is then written through the static injectUserManager, which needs
 * the field reachable from this package.
 */
package com.ixsara.trader.login;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PasswordLoginFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PasswordLoginFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PasswordLoginFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Can also be called alone to set the field to a specific UserManager without going through the
   * provider.
   */
  @InjectedFieldSignature("com.ixsara.trader.login.PasswordLoginFragment.userManager")
  public static void injectUserManager(PasswordLoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
