/*
 * Builds BankStatementViewModel for Dagger. The constructor stores three providers. Each get call
 * asks them for a UserManager, a ZXBaseRepository and a Context, then passes the three values to
 * newInstance.
 */
package com.ixsara.trader.commonRole.bankStatement;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class BankStatementViewModel_Factory implements Factory<BankStatementViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public BankStatementViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Providers are read on each call, not in the constructor, so whether the same instance comes
   * back depends on how each binding is scoped.
   */
  @Override
  public BankStatementViewModel get() {
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here, unlike the shared instance of the
   * key factory.
   */
  public static BankStatementViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new BankStatementViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  /**
   * Only place the view model constructor is called; it is public and static so the view model can
   * be built from three values that are already at hand.
   */
  public static BankStatementViewModel newInstance(UserManager userManager, ZXBaseRepository repository,
      Context context) {
    return new BankStatementViewModel(userManager, repository, context);
  }
}
