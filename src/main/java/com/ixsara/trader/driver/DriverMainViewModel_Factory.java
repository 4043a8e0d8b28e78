/*
 * Builds DriverMainViewModel from three providers, for UserManager, ZXBaseRepository and Context.
 * create wraps the providers in a factory. get resolves one value from each provider on every call
 * and passes them to newInstance, which calls the constructor.
 */
package com.ixsara.trader.driver;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DriverMainViewModel_Factory implements Factory<DriverMainViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DriverMainViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverMainViewModel get() {
    // Each call builds a new view model. The providers are read in the constructor's argument
    // order: user manager, repository, context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static DriverMainViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DriverMainViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * newInstance takes values that are already resolved, so it can also be called directly without
   * providers.
   */
  public static DriverMainViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new DriverMainViewModel(userManager, repository, context);
  }
}
