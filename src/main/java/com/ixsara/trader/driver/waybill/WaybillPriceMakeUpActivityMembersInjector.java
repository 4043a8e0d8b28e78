/*
 * Fills the userManager field of a WaybillPriceMakeUpActivity. A provider is held from
 * construction, and every injectMembers call takes one UserManager from it and assigns it through
 * the static injectUserManager, which needs the field to be reachable from this class.
 */
package com.ixsara.trader.driver.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WaybillPriceMakeUpActivityMembersInjector implements MembersInjector<WaybillPriceMakeUpActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillPriceMakeUpActivityMembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillPriceMakeUpActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillPriceMakeUpActivityMembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillPriceMakeUpActivity instance) {
    // The provider is read here rather than in the constructor, so the dependency resolves only
    // when injection actually happens.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.waybill.WaybillPriceMakeUpActivity.userManager")
  public static void injectUserManager(WaybillPriceMakeUpActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
