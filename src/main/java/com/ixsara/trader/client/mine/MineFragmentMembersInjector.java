/*
 * Dagger members injector that fills MineFragment's userManager field: injectMembers takes one
 * UserManager from the provider on each call and assigns it through the static injectUserManager,
 * which the component can also call directly with a value it already holds.
 */
package com.ixsara.trader.client.mine;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserManager> userManagerProvider;

  public MineFragmentMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserManager> userManagerProvider) {
    return new MineFragmentMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.mine.MineFragment.userManager")
  public static void injectUserManager(MineFragment instance, UserManager userManager) {
    // Plain field write, so userManager must stay non-private and MineFragment must stay in this
    // package.
    instance.userManager = userManager;
  }
}
