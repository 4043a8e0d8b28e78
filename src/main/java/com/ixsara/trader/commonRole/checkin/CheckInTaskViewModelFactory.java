/*
 * Dagger factory that builds a new CheckInTaskViewModel on each get() call. It pulls a user
 * manager, a repository and a Context from its providers at that moment and passes them to
 * newInstance. The static create() and newInstance() let generated component code make either the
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
public final class CheckInTaskViewModelFactory implements Factory<CheckInTaskViewModel> {
  /**
   * Providers are stored instead of values, so each get() resolves fresh dependencies as the
   * providers supply them.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CheckInTaskViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInTaskViewModel get() {
    // The argument order follows the view model constructor: user manager, repository, context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static CheckInTaskViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CheckInTaskViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static CheckInTaskViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // Static so that code already holding the three values can build the view model without a
    // factory instance.
    return new CheckInTaskViewModel(userManager, repository, context);
  }
}
