/*
 * Creates WaybillTransferringDetailViewModel objects from three providers kept by the constructor.
 * get resolves a UserManager, a ZXBaseRepository and a Context, in that order, and forwards them
 * to newInstance, which invokes the view model constructor. create simply wraps the constructor,
 * so both paths yield an identical factory.
 */
package com.ixsara.trader.commonRole.waybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class WaybillTransferringDetailViewModelFactory implements Factory<WaybillTransferringDetailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public WaybillTransferringDetailViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaybillTransferringDetailViewModel get() {
    // A fresh view model comes back on each call, and each provider is queried each time; sharing
    // of the arguments rests entirely on the providers.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static WaybillTransferringDetailViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new WaybillTransferringDetailViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static WaybillTransferringDetailViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // The argument order must match the view model constructor's, because newInstance passes them
    // straight through.
    return new WaybillTransferringDetailViewModel(userManager, repository, context);
  }
}
