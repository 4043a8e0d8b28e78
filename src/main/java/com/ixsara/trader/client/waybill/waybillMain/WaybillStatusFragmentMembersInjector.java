/*
 * Injects the userManager and sectionFactory fields of a WaybillStatusFragment. The injector holds
 * one Provider per field. injectMembers fetches a value from each provider and passes it to the
 * matching static setter. The static setters can also be called alone with values the caller
 * already holds.
 */
package com.ixsara.trader.client.waybill.waybillMain;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WaybillStatusFragmentMembersInjector implements MembersInjector<WaybillStatusFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ClientWaybillSectionFactory> sectionFactoryProvider;

  public WaybillStatusFragmentMembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ClientWaybillSectionFactory> sectionFactoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
  }

  public static MembersInjector<WaybillStatusFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<ClientWaybillSectionFactory> sectionFactoryProvider) {
    return new WaybillStatusFragmentMembersInjector(userManagerProvider, sectionFactoryProvider);
  }

  @Override
  public void injectMembers(WaybillStatusFragment instance) {
    // The user manager is set first.
    injectUserManager(instance, userManagerProvider.get());
    // Each field is assigned on its own. If this provider throws, userManager has already been set
    // and sectionFactory has not.
    injectSectionFactory(instance, sectionFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.client.waybill.waybillMain.WaybillStatusFragment.userManager")
  public static void injectUserManager(WaybillStatusFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.ixsara.trader.client.waybill.waybillMain.WaybillStatusFragment.sectionFactory")
  public static void injectSectionFactory(WaybillStatusFragment instance,
      ClientWaybillSectionFactory sectionFactory) {
    // The field has type ClientWaybillSectionFactory, so whatever implementation is bound to that
    // type is what arrives here.
    instance.sectionFactory = sectionFactory;
  }
}
