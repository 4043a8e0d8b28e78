/*
 * Dagger factory that produces a new CheckInGainedViewModel on every get() call. It draws one
 * UserManager, one repository and one Context from its providers at call time and passes them to
 * newInstance. The static create() and newInstance() let generated component code build the
 * factory or the view model without an existing instance.
 */
package com.ixsara.trader.commonRole.checkin;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInGainedViewModelFactory implements Factory<CheckInGainedViewModel> {
  /**
   * Providers, not resolved values, are stored, so the dependencies are fetched each time get()
   * runs.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CheckInGainedViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInGainedViewModel get() {
    // The arguments follow the view model constructor's order: user manager, repository, context.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static CheckInGainedViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CheckInGainedViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static CheckInGainedViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    // Static so that callers holding the three values can construct the view model without a
    // factory.
    return new CheckInGainedViewModel(userManager, repository, context);
  }
}
