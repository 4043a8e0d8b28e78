/*
 * Builds an AboutUsViewModel from three providers: a UserManager, a ZXBaseRepository and a
 * Context. get() pulls one value from each provider in that order and passes them to newInstance,
 * which calls the constructor. create() and the constructor only store the providers, so nothing
 * is fetched until get() runs.
 */
package com.ixsara.trader.commonRole.about;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class AboutUsViewModelFactory implements Factory<AboutUsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public AboutUsViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Each call builds a new view model; the factory keeps no instance of it.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static AboutUsViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new AboutUsViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static AboutUsViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    // Lets callers build the view model with values they already hold, skipping the providers.
    return new AboutUsViewModel(userManager, repository, context);
  }
}
