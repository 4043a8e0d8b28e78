/*
 * Dagger factory for DriverQualificationInfoViewModel. It holds providers for a UserManager, a
 * ZXBaseRepository and a Context. get takes one value from each provider and passes them to
 * newInstance, which calls the constructor with the arguments in that order. The static create
 * method builds the factory from the three providers for the component.
 */
package com.ixsara.trader.driver.qualification;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class DriverQualificationInfoViewModelFactory implements Factory<DriverQualificationInfoViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DriverQualificationInfoViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call queries every provider again and runs the constructor, so a new view model is
   * returned each time. Whether the arguments are shared depends on the providers.
   */
  @Override
  public DriverQualificationInfoViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static DriverQualificationInfoViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DriverQualificationInfoViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static DriverQualificationInfoViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new DriverQualificationInfoViewModel(userManager, repository, context);
  }
}
