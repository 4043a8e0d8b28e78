/*
 * Dagger Factory that builds CheckInViewModel from three providers: the user manager, the base
 * repository and a Context. Callers get an instance either through create() and then get(), or by
 * passing the dependencies directly to newInstance.
 */
package com.ixsara.trader.commonRole.checkin;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInViewModelFactory implements Factory<CheckInViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CheckInViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckInViewModel get() {
    // Each call resolves all three providers again and constructs a new CheckInViewModel, so reuse
    // across calls depends on the providers' own scoping.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static CheckInViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new CheckInViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static path that takes the dependencies already resolved and calls the constructor with them
   * unchanged.
   */
  public static CheckInViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new CheckInViewModel(userManager, repository, context);
  }
}
