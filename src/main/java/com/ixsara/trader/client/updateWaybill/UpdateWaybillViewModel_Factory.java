/*
 * Builds UpdateWaybillViewModel instances for Dagger. The factory keeps providers for the user
 * manager, the repository and the context. Every get() asks all three providers, in that order,
 * and hands the results to newInstance, which calls the view model's constructor. create() makes a
 * new factory on each call, and newInstance can also be called directly with dependencies already
 * in hand.
 */
package com.ixsara.trader.client.updateWaybill;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateWaybillViewModel_Factory implements Factory<UpdateWaybillViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public UpdateWaybillViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateWaybillViewModel get() {
    // All three providers are queried on every call, so each get() builds a new view model, while
    // each dependency's lifetime depends on its provider.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static UpdateWaybillViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new UpdateWaybillViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static UpdateWaybillViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new UpdateWaybillViewModel(userManager, repository, context);
  }
}
