/*
 * Fills PushSourceFragment's userManager field with a value taken from a provider.
 */
package com.ixsara.trader.driver.pushSource;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PushSourceFragment_MembersInjector implements MembersInjector<PushSourceFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PushSourceFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PushSourceFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PushSourceFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PushSourceFragment instance) {
    // Draws a value from the provider each time members are injected.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.pushSource.PushSourceFragment.userManager")
  public static void injectUserManager(PushSourceFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
