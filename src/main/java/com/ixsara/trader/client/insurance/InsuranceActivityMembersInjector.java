/*
 * Dagger members injector that fills InsuranceActivity's userManager field. Each injection takes
 * one UserManager from the provider and assigns it straight to the activity's public field.
 */
package com.ixsara.trader.client.insurance;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InsuranceActivityMembersInjector implements MembersInjector<InsuranceActivity> {
  private final Provider<UserManager> userManagerProvider;

  public InsuranceActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InsuranceActivity> create(Provider<UserManager> userManagerProvider) {
    return new InsuranceActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(InsuranceActivity instance) {
    // Calls the provider once per injection; whether that gives a shared or a new UserManager
    // depends on the provider's binding.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.insurance.InsuranceActivity.userManager")
  public static void injectUserManager(InsuranceActivity instance, UserManager userManager) {
    // A direct field write, which works only because userManager is public and non-final.
    instance.userManager = userManager;
  }
}
