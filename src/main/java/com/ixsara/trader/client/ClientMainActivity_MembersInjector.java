/*
 * Fills the userManager field of a ClientMainActivity from a provider. injectMembers asks the
 * provider for one UserManager on each call and passes it to the static setter, which other code
 * can also call directly with a ready value.
 */
package com.ixsara.trader.client;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientMainActivity_MembersInjector implements MembersInjector<ClientMainActivity> {
  private final Provider<UserManager> userManagerProvider;

  public ClientMainActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClientMainActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new ClientMainActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ClientMainActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.ClientMainActivity.userManager")
  public static void injectUserManager(ClientMainActivity instance, UserManager userManager) {
    // The field is assigned directly from this class, so it must not be private in
    // ClientMainActivity.
    instance.userManager = userManager;
  }
}
