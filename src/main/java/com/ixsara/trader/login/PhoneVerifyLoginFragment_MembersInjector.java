/*
 * Assigns PhoneVerifyLoginFragment's userManager field. Each injectMembers call fetches a
 * UserManager from the provider and hands it to the static injectUserManager, which writes the
 * field directly. The field must stay visible to this package.
 */
package com.ixsara.trader.login;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneVerifyLoginFragment_MembersInjector implements MembersInjector<PhoneVerifyLoginFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PhoneVerifyLoginFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PhoneVerifyLoginFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PhoneVerifyLoginFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PhoneVerifyLoginFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Also usable alone to set the field with an explicit value, with no provider involved.
   */
  @InjectedFieldSignature("com.ixsara.trader.login.PhoneVerifyLoginFragment.userManager")
  public static void injectUserManager(PhoneVerifyLoginFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
