/*
 * Builds NetBankMoneyOutViewModel instances for Dagger from three providers: a UserManager, a
 * ZXBaseRepository and a Context. Each get() pulls one value from every provider, in constructor
 * order, and passes them to newInstance, which calls the view model constructor. create is the
 * static way to build the factory. newInstance lets a caller construct the view model from values
 * it already holds.
 */
package com.ixsara.trader.commonRole.netbank;

import android.content.Context;

import com.ixsara.basic.data.source.repository.ZXBaseRepository;
import com.ixsara.basic.data.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NetBankMoneyOutViewModel_Factory implements Factory<NetBankMoneyOutViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ZXBaseRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public NetBankMoneyOutViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<ZXBaseRepository> repositoryProvider, Provider<Context> contextProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetBankMoneyOutViewModel get() {
    // Nothing is cached here: each get() returns a new view model, and any reuse depends on the
    // caller.
    return newInstance(userManagerProvider.get(), repositoryProvider.get(), contextProvider.get());
  }

  public static NetBankMoneyOutViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<ZXBaseRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new NetBankMoneyOutViewModel_Factory(userManagerProvider, repositoryProvider, contextProvider);
  }

  public static NetBankMoneyOutViewModel newInstance(UserManager userManager,
      ZXBaseRepository repository, Context context) {
    return new NetBankMoneyOutViewModel(userManager, repository, context);
  }
}
