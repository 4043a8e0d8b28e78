/*
 * Member injector that writes the userManager field of BelbeNorFragment. injectMembers takes the
 * value from the provider, while the static injectUserManager lets a caller set the field with a
 * value it already holds.
 */
package com.ixsara.trader.driver.quotation.belbeNor;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

/**
 * Sets BelbeNorFragment.userManager. Each injectMembers call takes a new value from the
 * provider, so any sharing depends on the provider.
 */
@DaggerGenerated
public final class BelbeNorFragmentUserManagerInjector implements MembersInjector<BelbeNorFragment> {
  private final Provider<UserManager> userManagerProvider;

  public BelbeNorFragmentUserManagerInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BelbeNorFragment> create(Provider<UserManager> userManagerProvider) {
    return new BelbeNorFragmentUserManagerInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BelbeNorFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.quotation.belbeNor.BelbeNorFragment.userManager")
  public static void injectUserManager(BelbeNorFragment instance, UserManager userManager) {
    // This is a direct field write, so userManager must stay visible to this package, and renaming
    // the field also requires the field signature above to change.
    instance.userManager = userManager;
  }
}
