package com.ixsara.trader.driver.quotation.belbeNor;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

/**
 * Builds a BelbeNorViewModel from three providers. Every get() asks each provider again, so
 * whether instances are shared is decided by the providers.
 */
@DaggerGenerated
public final class BelbeNorViewModelFactory implements Factory<BelbeNorViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public BelbeNorViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BelbeNorViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static BelbeNorViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new BelbeNorViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * The argument order must match BelbeNorViewModel's constructor: user manager, repository,
   * context.
   */
  public static BelbeNorViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new BelbeNorViewModel(userManager, repository, context);
  }
}
