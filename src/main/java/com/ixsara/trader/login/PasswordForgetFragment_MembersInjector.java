/*
 * Sets the userManager field of a PasswordForgetFragment. injectMembers takes the value from the
 * provider, and the static helper accepts a value the caller already holds. The field is assigned
 * directly from this class.
 */
package com.ixsara.trader.login;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordForgetFragment_MembersInjector implements MembersInjector<PasswordForgetFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PasswordForgetFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PasswordForgetFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PasswordForgetFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PasswordForgetFragment instance) {
    // Each injection asks the provider again; any reuse comes from the provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The string names the exact field being written.
   */
  @InjectedFieldSignature("com.ixsara.trader.login.PasswordForgetFragment.userManager")
  public static void injectUserManager(PasswordForgetFragment instance, UserManager userManager) {
    // Plain assignment replaces any earlier value, so a second injection leaves the fragment
    // holding the second result.
    instance.userManager = userManager;
  }
}
