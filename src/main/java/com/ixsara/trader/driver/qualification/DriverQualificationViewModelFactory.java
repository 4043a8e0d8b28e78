/*
 * Dagger factory for DriverQualificationViewModel. It keeps providers for a UserManager, a
 * ZXBaseRepository and a Context. get draws one value from each provider and passes them through
 * newInstance to the constructor in that order. The static create method lets the component
 * assemble the factory from its three providers.
 */
package com.ixsara.trader.driver.qualification;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DriverQualificationViewModelFactory implements Factory<DriverQualificationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DriverQualificationViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are queried and the constructor runs on every call, so each call yields a new view
   * model. Any reuse of arguments comes from the providers.
   */
  @Override
  public DriverQualificationViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static DriverQualificationViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DriverQualificationViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static DriverQualificationViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new DriverQualificationViewModel(userManager, repository, context);
  }
}
