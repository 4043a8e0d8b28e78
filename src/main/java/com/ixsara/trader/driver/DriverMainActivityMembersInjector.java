/*
 * Fills the userManager field of DriverMainActivity. injectMembers asks the provider for a
 * UserManager on every call and passes it to injectUserManager, which writes the field directly.
 */
package com.ixsara.trader.driver;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DriverMainActivityMembersInjector implements MembersInjector<DriverMainActivity> {
  private final Provider<UserManager> userManagerProvider;

  public DriverMainActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DriverMainActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new DriverMainActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DriverMainActivity instance) {
    // A new get() is made on each injection; whether it returns a shared UserManager depends on
    // how the provider is bound.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that injectUserManager assigns.
   */
  @InjectedFieldSignature("com.ixsara.trader.driver.DriverMainActivity.userManager")
  public static void injectUserManager(DriverMainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
