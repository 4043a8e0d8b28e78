/*
 * Creates WayBillPayViewModel objects for Dagger from providers of UserManager, ZXBaseRepository
 * and Context. The providers are stored by the constructor or create(); get() resolves each one
 * and forwards the three values to newInstance, which passes them to the view model constructor in
 * that order.
 */
package com.ixsara.trader.commonRole.waybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WayBillPayViewModel_Factory implements Factory<WayBillPayViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WayBillPayViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WayBillPayViewModel get() {
    // The three providers are resolved in argument order on every call, so each get() yields a
    // fresh view model built from whatever the providers return at that moment.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WayBillPayViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new WayBillPayViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static WayBillPayViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new WayBillPayViewModel(userManager, repository, context);
  }
}
