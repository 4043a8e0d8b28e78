/*
 * Builds ClientQualificationInfoViewModel instances for Dagger. create() stores three providers.
 * Each get() call pulls a UserManager, a ZXBaseRepository and a Context from them and passes these
 * to newInstance(), in the order the constructor takes them. No instance is cached, so every get()
 * produces a new view model; whether the dependencies are shared depends on their providers'
 * scoping.
 */
package com.ixsara.trader.client.qualification;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class ClientQualificationInfoViewModelFactory implements Factory<ClientQualificationInfoViewModel>
 {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ClientQualificationInfoViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientQualificationInfoViewModel get() {
    // The providers are read on every call, so an unscoped dependency is created anew for each
    // view model.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ClientQualificationInfoViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ClientQualificationInfoViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static, so the model can also be built from dependencies the caller already holds, without
   * providers.
   */
  public static ClientQualificationInfoViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new ClientQualificationInfoViewModel(userManager, repository, context);
  }
}
