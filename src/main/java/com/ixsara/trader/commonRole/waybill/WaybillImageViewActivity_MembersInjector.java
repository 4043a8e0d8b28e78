/*
 * Puts a UserManager into the userManager field of a WaybillImageViewActivity, either from the
 * stored provider through injectMembers or from a value passed directly to the static
 * injectUserManager helper.
 */
package com.ixsara.trader.commonRole.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillImageViewActivity_MembersInjector implements MembersInjector<WaybillImageViewActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillImageViewActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillImageViewActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillImageViewActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillImageViewActivity instance) {
    // A value is requested from the provider for each instance injected; whether they share one
    // UserManager depends on that binding's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.waybill.WaybillImageViewActivity.userManager")
  public static void injectUserManager(WaybillImageViewActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
