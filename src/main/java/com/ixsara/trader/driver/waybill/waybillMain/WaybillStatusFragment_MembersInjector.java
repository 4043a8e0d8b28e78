/*
 * Keeps one provider per injected field and, in injectMembers, takes a value from each provider
 * and hands it to a static helper that assigns the field on the fragment. The helpers are public
 * and static, so a caller that already holds a UserManager or a WaybillSectionFactory can set that
 * single field without going through a provider. The fields are written by plain assignment from
 * this class, so they cannot be private. userManager is always written before sectionFactory.
 */
package com.ixsara.trader.driver.waybill.waybillMain;

import com.ixsara.basic.data.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns userManager and sectionFactory directly into the driver waybill list fragment.
 */
@DaggerGenerated
public final class WaybillStatusFragment_MembersInjector implements MembersInjector<WaybillStatusFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<WaybillSectionFactory> sectionFactoryProvider;

  public WaybillStatusFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<WaybillSectionFactory> sectionFactoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.sectionFactoryProvider = sectionFactoryProvider;
  }

  public static MembersInjector<WaybillStatusFragment> create(Provider<UserManager> userManagerProvider,
      Provider<WaybillSectionFactory> sectionFactoryProvider) {
    return new WaybillStatusFragment_MembersInjector(userManagerProvider, sectionFactoryProvider);
  }

  @Override
  public void injectMembers(WaybillStatusFragment instance) {
    // Each provider is asked again on every injectMembers call, so whether fragments share one
    // UserManager depends on how that provider is scoped.
    injectUserManager(instance, userManagerProvider.get());
    injectSectionFactory(instance, sectionFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment.userManager")
  public static void injectUserManager(WaybillStatusFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.ixsara.trader.driver.waybill.waybillMain.WaybillStatusFragment.sectionFactory")
  public static void injectSectionFactory(WaybillStatusFragment instance, WaybillSectionFactory sectionFactory) {
    instance.sectionFactory = sectionFactory;
  }
}
