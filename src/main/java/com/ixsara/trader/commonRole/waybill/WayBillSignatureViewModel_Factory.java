/*
 * Creates WayBillSignatureViewModel objects for Dagger from three stored providers: a UserManager,
 * a ZXBaseRepository and a Context. get() resolves the providers and passes their values to
 * newInstance, the constructor path that can also be called directly with ready objects. create()
 * is the static way to build the factory.
 */
package com.ixsara.trader.commonRole.waybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WayBillSignatureViewModel_Factory implements Factory<WayBillSignatureViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WayBillSignatureViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WayBillSignatureViewModel get() {
    // No instance is cached here; each get() resolves all three providers anew and returns a newly
    // constructed view model.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WayBillSignatureViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new WayBillSignatureViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static WayBillSignatureViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new WayBillSignatureViewModel(userManager, repository, context);
  }
}
