/*
 * Sets the userManager field of a DigitalDisplayActivity from a Dagger Provider of UserManager,
 * either through injectMembers on a whole instance or by passing a ready UserManager to the static
 * injectUserManager helper.
 */
package com.ixsara.trader.commonRole.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DigitalDisplayActivity_MembersInjector implements MembersInjector<DigitalDisplayActivity> {
  private final Provider<UserManager> userManagerProvider;

  public DigitalDisplayActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DigitalDisplayActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new DigitalDisplayActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DigitalDisplayActivity instance) {
    // The provider is queried on each call; whether the same UserManager comes back every time
    // depends on how its binding is scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.waybill.DigitalDisplayActivity.userManager")
  public static void injectUserManager(DigitalDisplayActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
