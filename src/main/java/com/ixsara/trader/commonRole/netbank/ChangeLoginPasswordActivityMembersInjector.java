/*
 * Injects ChangeLoginPasswordActivity's fields. injectMembers takes one UserManager from the
 * provider and stores it in the activity's userManager field. injectUserManager assigns the field
 * directly, so that field must stay non-private and keep the name recorded in
 * @InjectedFieldSignature.
 */
package com.ixsara.trader.commonRole.netbank;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class ChangeLoginPasswordActivityMembersInjector implements MembersInjector<ChangeLoginPasswordActivity> {
  private final Provider<UserManager> userManagerProvider;

  public ChangeLoginPasswordActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChangeLoginPasswordActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new ChangeLoginPasswordActivityMembersInjector(userManagerProvider);
  }

  /**
   * The provider is resolved on each call, so an activity that is injected again receives whatever
   * the provider returns at that moment.
   */
  @Override
  public void injectMembers(ChangeLoginPasswordActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.netbank.ChangeLoginPasswordActivity.userManager")
  public static void injectUserManager(ChangeLoginPasswordActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
