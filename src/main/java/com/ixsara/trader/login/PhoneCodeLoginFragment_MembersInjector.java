/*
 * Sets PhoneCodeLoginFragment's userManager field. injectMembers asks the provider for a
 * UserManager each time and passes it to the static injectUserManager. That method writes the
 * field directly, so the field cannot be private.
 */
package com.ixsara.trader.login;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneCodeLoginFragment_MembersInjector implements MembersInjector<PhoneCodeLoginFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PhoneCodeLoginFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PhoneCodeLoginFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PhoneCodeLoginFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PhoneCodeLoginFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Callable on its own to assign a chosen UserManager, bypassing the provider.
   */
  @InjectedFieldSignature("com.ixsara.trader.login.PhoneCodeLoginFragment.userManager")
  public static void injectUserManager(PhoneCodeLoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
