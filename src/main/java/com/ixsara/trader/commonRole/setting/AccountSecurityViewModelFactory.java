/*
 * Builds AccountSecurityViewModel instances for Dagger. Each get() takes a UserManager and a
 * ZXBaseRepository from the stored providers and passes them through newInstance to the view
 * model's constructor.
 */
package com.ixsara.trader.commonRole.setting;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class AccountSecurityViewModelFactory implements Factory<AccountSecurityViewModel> {
  /**
   * Providers are kept instead of values, so each get() resolves its dependencies at call time,
   * under whatever scope their bindings declare.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  public AccountSecurityViewModelFactory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountSecurityViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get());
  }

  public static AccountSecurityViewModelFactory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider) {
    return new AccountSecurityViewModelFactory(userManagerProvider, repositoryProvider);
  }

  /**
   * This is static, so code that already holds both dependencies can build the view model without
   * a factory instance.
   */
  public static AccountSecurityViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository) {
    return new AccountSecurityViewModel(userManager, repository);
  }
}
