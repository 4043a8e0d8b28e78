/*
 * Populates UserRegisterFragment's userManager field. injectMembers resolves the provider on each
 * call and forwards the result to the static injectUserManager, which assigns the field directly.
 * The field therefore must not be private.
 */
package com.ixsara.trader.login;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRegisterFragment_MembersInjector implements MembersInjector<UserRegisterFragment> {
  private final Provider<UserManager> userManagerProvider;

  public UserRegisterFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserRegisterFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new UserRegisterFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(UserRegisterFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Can be invoked on its own to set a given UserManager without calling the provider.
   */
  @InjectedFieldSignature("com.ixsara.trader.login.UserRegisterFragment.userManager")
  public static void injectUserManager(UserRegisterFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
