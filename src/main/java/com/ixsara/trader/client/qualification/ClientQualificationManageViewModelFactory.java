/*
 * Builds ClientQualificationManageViewModel instances for Dagger. create() stores three providers.
 * Each get() call pulls a UserManager, a ZXBaseRepository and a Context from them and passes these
 * to newInstance(), in constructor order. Nothing is cached, so every get() yields a new view
 * model; whether the dependencies are shared depends on how their providers are scoped.
 */
package com.ixsara.trader.client.qualification;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class ClientQualificationManageViewModelFactory implements Factory<ClientQualificationManageViewModel>
 {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public ClientQualificationManageViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientQualificationManageViewModel get() {
    // The providers are read afresh on each call, so an unscoped dependency is rebuilt for every
    // view model.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static ClientQualificationManageViewModelFactory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new ClientQualificationManageViewModelFactory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Static, so a caller holding the dependencies can build the model directly, without going
   * through providers.
   */
  public static ClientQualificationManageViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new ClientQualificationManageViewModel(userManager, repository, context);
  }
}
