/*
 * Builds ClientMainViewModel instances for dependency injection. The factory keeps three providers
 * and, on each get, pulls a value from each and passes them to the constructor. The static create
 * wraps providers in a new factory, while newInstance builds a view model straight from values the
 * caller already has.
 */
package com.ixsara.trader.client;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientMainViewModel_Factory implements Factory<ClientMainViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ClientMainViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientMainViewModel get() {
    // Every get asks each provider again, so whether the UserManager, repository and context are
    // shared between view models depends on how those providers are scoped. The argument order
    // must match the constructor.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ClientMainViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new ClientMainViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static ClientMainViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new ClientMainViewModel(userManager, repository, context);
  }
}
