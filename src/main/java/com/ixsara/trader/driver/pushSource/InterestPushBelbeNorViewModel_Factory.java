/*
 * Dagger factory for InterestPushBelbeNorViewModel, used when the view model is requested through
 * its providers.
 */
package com.ixsara.trader.driver.pushSource;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds InterestPushBelbeNorViewModel from three providers. Each get() call returns a new view
 * model.
 */
@DaggerGenerated
public final class InterestPushBelbeNorViewModel_Factory implements Factory<InterestPushBelbeNorViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public InterestPushBelbeNorViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterestPushBelbeNorViewModel get() {
    // Each provider is queried on every call, in constructor-argument order, so whether a
    // dependency is shared or new is decided by its provider, not here.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut for the constructor; it keeps the same three providers.
   */
  public static InterestPushBelbeNorViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new InterestPushBelbeNorViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved; get
   * delegates here.
   */
  public static InterestPushBelbeNorViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new InterestPushBelbeNorViewModel(userManager, repository, context);
  }
}
