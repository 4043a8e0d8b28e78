/*
 * Creates LoginViewModel objects from providers of the user manager, the repository and the
 * context. Construction through create or the constructor only keeps the providers. get resolves
 * all three on each call and forwards them, in constructor order, to newInstance. Callers holding
 * concrete dependencies can call newInstance directly and skip the providers.
 */
package com.ixsara.trader.login;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public LoginViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached here; each call yields a new LoginViewModel from freshly requested
    // dependencies.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new LoginViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static LoginViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new LoginViewModel(userManager, repository, context);
  }
}
