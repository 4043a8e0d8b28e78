/*
 * Builds DriverCarTrackViewModel instances for dependency injection. The factory holds providers
 * for a UserManager, a repository and a context, and each get pulls one value from each and calls
 * the constructor. create wraps providers in a new factory, and newInstance builds a view model
 * from values the caller already has.
 */
package com.ixsara.trader.client.carTrack;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DriverCarTrackViewModel_Factory implements Factory<DriverCarTrackViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DriverCarTrackViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverCarTrackViewModel get() {
    // Every get asks each provider again, so whether instances are shared depends on the scoping
    // of the providers. The argument order follows the constructor's parameters.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static DriverCarTrackViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new DriverCarTrackViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Used by get and also callable directly when all three dependencies are already at hand.
   */
  public static DriverCarTrackViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new DriverCarTrackViewModel(userManager, repository, context);
  }
}
