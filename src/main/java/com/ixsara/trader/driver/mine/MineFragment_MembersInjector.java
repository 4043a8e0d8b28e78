/*
 * Fills MineFragment's injected userManager field. Each injectMembers call asks the provider for a
 * fresh value, so whether the same UserManager is reused depends on how that binding is scoped.
 * The static injectUserManager writes the public field directly and does nothing else.
 */
package com.ixsara.trader.driver.mine;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserManager> userManagerProvider;

  public MineFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserManager> userManagerProvider) {
    return new MineFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.mine.MineFragment.userManager")
  public static void injectUserManager(MineFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
