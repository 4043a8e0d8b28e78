/*
 * Fills NavigationPageFragment's userManager field from a provider. injectMembers fetches a
 * UserManager on each call and hands it to the static injectUserManager, which assigns the field
 * directly. The field must therefore be visible in this package, not private.
 */
package com.ixsara.trader.login;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationPageFragment_MembersInjector implements MembersInjector<NavigationPageFragment> {
  private final Provider<UserManager> userManagerProvider;

  public NavigationPageFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NavigationPageFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new NavigationPageFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NavigationPageFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Usable on its own to set the field with an explicit UserManager, with no provider involved.
   */
  @InjectedFieldSignature("com.ixsara.trader.login.NavigationPageFragment.userManager")
  public static void injectUserManager(NavigationPageFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
