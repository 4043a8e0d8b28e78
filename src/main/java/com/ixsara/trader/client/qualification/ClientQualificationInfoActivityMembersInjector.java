/*
 * Fills the userManager field of a ClientQualificationInfoActivity. injectMembers() takes one
 * UserManager from the stored provider and hands it to the static injectUserManager(), which
 * writes the field.
 */
package com.ixsara.trader.client.qualification;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class ClientQualificationInfoActivityMembersInjector implements MembersInjector<ClientQualificationInfoActivity> {
  private final Provider<UserManager> userManagerProvider;

  public ClientQualificationInfoActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClientQualificationInfoActivity> create(Provider<UserManager> userManagerProvider) {
    return new ClientQualificationInfoActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ClientQualificationInfoActivity instance) {
    // The provider is read on each injection, so a scoped UserManager is shared and an unscoped
    // one is new each time.
    injectUserManager(instance, userManagerProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.ixsara.trader.client.qualification.ClientQualificationInfoActivity.userManager")
  public static void injectUserManager(ClientQualificationInfoActivity instance,
      UserManager userManager) {
    // A direct field write, so the field must stay non-private; it remains unset until injection
    // has run.
    instance.userManager = userManager;
  }
}
