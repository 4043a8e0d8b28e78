/*
 * Injects UploadBankQualificationSuccessActivity's fields. injectMembers takes one UserManager
 * from the provider and assigns it to the activity's public userManager field. Because
 * injectUserManager writes the field directly, the field must remain non-private and keep the name
 * given in @InjectedFieldSignature.
 */
package com.ixsara.trader.commonRole.netbank;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class UploadBankQualificationSuccessActivityMembersInjector implements MembersInjector<UploadBankQualificationSuccessActivity> {
  private final Provider<UserManager> userManagerProvider;

  public UploadBankQualificationSuccessActivityMembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UploadBankQualificationSuccessActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new UploadBankQualificationSuccessActivityMembersInjector(userManagerProvider);
  }

  /**
   * The provider is resolved on each call; the activity's click handler depends on this field
   * being set before any tap.
   */
  @Override
  public void injectMembers(UploadBankQualificationSuccessActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.commonRole.netbank.UploadBankQualificationSuccessActivity.userManager")
  public static void injectUserManager(UploadBankQualificationSuccessActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
