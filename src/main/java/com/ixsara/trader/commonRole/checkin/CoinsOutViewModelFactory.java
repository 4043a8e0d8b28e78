/*
 * Dagger factory that returns a newly constructed CoinsOutViewModel from each get() call. It takes
 * the current user manager, repository and Context from its providers and forwards them to
 * newInstance. The static create() and newInstance() let generated component code build the
 * factory or the view model directly.
 */
package com.ixsara.trader.commonRole.checkin;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CoinsOutViewModelFactory implements Factory<CoinsOutViewModel> {
  /**
   * Providers are kept rather than values, so dependencies are resolved each time a view model is
   * built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CoinsOutViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoinsOutViewModel get() {
    // Arguments are passed in the view model constructor's order: user manager, repository,
    // context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static CoinsOutViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CoinsOutViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static CoinsOutViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // Static so that callers holding the three values can create the view model without a factory.
    return new CoinsOutViewModel(userManager, repository, context);
  }
}
