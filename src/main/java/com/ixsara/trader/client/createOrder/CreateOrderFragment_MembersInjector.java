/*
 * Fills the userManager field of a CreateOrderFragment from a provider. injectMembers takes one
 * UserManager from the provider on each call and hands it to the static setter, which can also be
 * called directly with an existing value.
 */
package com.ixsara.trader.client.createOrder;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateOrderFragment_MembersInjector implements MembersInjector<CreateOrderFragment> {
  private final Provider<UserManager> userManagerProvider;

  public CreateOrderFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CreateOrderFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new CreateOrderFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CreateOrderFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.createOrder.CreateOrderFragment.userManager")
  public static void injectUserManager(CreateOrderFragment instance, UserManager userManager) {
    // The field is written directly from this class, so it must not be private in
    // CreateOrderFragment.
    instance.userManager = userManager;
  }
}
