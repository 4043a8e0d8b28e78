/*
 * Fills the userManager field of a WaybillFeedbackFragment. The constructor, or the create alias,
 * keeps a provider. Each injectMembers call takes one UserManager from that provider and hands it
 * to the static injectUserManager, which writes the field directly.
 */
package com.ixsara.trader.commonRole.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillFeedbackFragmentMembersInjector implements MembersInjector<WaybillFeedbackFragment> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillFeedbackFragmentMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillFeedbackFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillFeedbackFragmentMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillFeedbackFragment instance) {
    // The provider is asked on every injection, so whether fragments share a UserManager depends
    // on the scope of that provider, not on this class.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.waybill.WaybillFeedbackFragment.userManager")
  public static void injectUserManager(WaybillFeedbackFragment instance,
      UserManager userManager) {
    // Plain assignment needs the field to be visible from this package; it overwrites any value
    // already set.
    instance.userManager = userManager;
  }
}
