/*
 * Builds UpdateOrderViewModel instances for Dagger. The factory keeps providers for the user
 * manager, the repository and the context. Each get() asks all three providers, in that order, and
 * passes the results to newInstance, which calls the view model's constructor. create() returns a
 * new factory on every call, and newInstance can also be called directly with ready dependencies.
 */
package com.ixsara.trader.client.updateOrder;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateOrderViewModel_Factory implements Factory<UpdateOrderViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public UpdateOrderViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateOrderViewModel get() {
    // The providers are queried on every call, so each get() builds a new view model, while each
    // dependency's lifetime depends on its provider.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static UpdateOrderViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new UpdateOrderViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static UpdateOrderViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new UpdateOrderViewModel(userManager, repository, context);
  }
}
