/*
 * Dagger factory for InsuranceViewModel. It keeps providers for the UserManager, repository and
 * Context, and builds a new view model from their current values each time get is called.
 */
package com.ixsara.trader.client.insurance;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class InsuranceViewModelFactory implements Factory<InsuranceViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public InsuranceViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsuranceViewModel get() {
    // Every call builds a new InsuranceViewModel; the ViewModelProvider decides whether an
    // existing instance is reused.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static InsuranceViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new InsuranceViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static InsuranceViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    // Arguments are passed in the constructor's order: user manager, repository, then context.
    return new InsuranceViewModel(userManager, repository, context);
  }
}
