/*
 * Dagger factory for PushSourceViewModel. It holds providers for a user manager, a repository and
 * a context, and get builds a new view model from one value of each, drawn in that order.
 */
package com.ixsara.trader.driver.pushSource;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushSourceViewModel_Factory implements Factory<PushSourceViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public PushSourceViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushSourceViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut for the constructor; it keeps the providers as given.
   */
  public static PushSourceViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new PushSourceViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved; get delegates here after querying
   * each provider.
   */
  public static PushSourceViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new PushSourceViewModel(userManager, repository, context);
  }
}
