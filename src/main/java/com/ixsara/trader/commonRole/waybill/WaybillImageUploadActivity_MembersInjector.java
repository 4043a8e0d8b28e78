/*
 * Sets the userManager field of a WaybillImageUploadActivity, taking the value from a stored
 * UserManager provider in injectMembers or from the caller in the static injectUserManager helper.
 */
package com.ixsara.trader.commonRole.waybill;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillImageUploadActivity_MembersInjector implements MembersInjector<WaybillImageUploadActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WaybillImageUploadActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaybillImageUploadActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new WaybillImageUploadActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaybillImageUploadActivity instance) {
    // A value is requested from the provider on every injection; whether repeated calls share one
    // UserManager follows from that binding's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.waybill.WaybillImageUploadActivity.userManager")
  public static void injectUserManager(WaybillImageUploadActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
