/*
 * Dagger member injector for the check-in activity. It holds a UserManager provider, and
 * injectMembers fetches one value from it and writes that value directly into the activity's
 * userManager field.
 */
package com.ixsara.trader.commonRole.checkin;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  private final Provider<UserManager> userManagerProvider;

  public CheckInActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CheckInActivity> create(Provider<UserManager> userManagerProvider) {
    return new CheckInActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // The provider is queried on every call, so whether each activity gets a shared or a fresh
    // UserManager depends on the provider's scoping.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The annotation names the field this static setter fills. The setter assigns the field
   * directly, so the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.ixsara.trader.commonRole.checkin.CheckInActivity.userManager")
  public static void injectUserManager(CheckInActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
